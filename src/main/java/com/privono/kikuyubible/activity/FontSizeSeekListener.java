/*
 * Live preview for the font seek bar: each user drag sets the reading text to the new size and
 * records it in MainActivity.fontSize, which the dialog's Done button later saves.
 */
package com.privono.kikuyubible.activity;

import android.widget.SeekBar;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    FontSizeSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {

            // Sizes below 9 are raised to 9: dragging to 5 snaps the bar back to 9, and the text
            // uses 9.
            if (progress < 9) {
                // This call fires onProgressChanged again with fromUser false, which the outer
                // check ignores.
                seekBar.setProgress(9);
                progress = 9;
            }

            this.activity.contentView.setTextSize(progress);
            this.activity.fontSize = progress;
        }
    }
}
