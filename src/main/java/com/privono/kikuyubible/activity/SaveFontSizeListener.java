/*
 * Handles the font dialog's Done button: the working size that FontSizeSeekListener kept in
 * MainActivity.fontSize is saved to preferences and applied to the reading text. Without a drag,
 * fontSize still holds the size read when the dialog opened.
 */
package com.privono.kikuyubible.activity;

import android.content.DialogInterface;

import com.privono.kikuyubible.data.AppPreferences;

class SaveFontSizeListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    SaveFontSizeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferences.getInstance(this.activity).setFontSize(this.activity.fontSize);
        this.activity.contentView.setTextSize(this.activity.fontSize);
    }
}
