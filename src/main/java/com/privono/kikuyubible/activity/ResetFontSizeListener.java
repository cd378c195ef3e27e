/*
 * Handles the font dialog's Cancel button: the reading text goes back to the saved size, undoing
 * the seek bar preview, and nothing is written to preferences.
 */
package com.privono.kikuyubible.activity;

import android.content.DialogInterface;

import com.privono.kikuyubible.data.AppPreferences;

class ResetFontSizeListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ResetFontSizeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.contentView.setTextSize(AppPreferences.getInstance(this.activity).getFontSize());
    }
}
