/*
 * Handles the font dialog's DEFAULT button: it saves 14 as the font size and applies it at once to
 * the reading text, without touching the activity's working fontSize field.
 */
package com.privono.kikuyubible.activity;

import android.content.DialogInterface;

import com.privono.kikuyubible.data.AppPreferences;

class DefaultFontSizeListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DefaultFontSizeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferences.getInstance(this.activity).setFontSize(14);
        this.activity.contentView.setTextSize(14);
    }
}
