/*
 * Opens BooksActivity when the floating action button in MainActivity is tapped.
 */
package com.privono.kikuyubible.activity;

import android.content.Intent;
import android.view.View;

class FabClickListener implements View.OnClickListener {

    final MainActivity activity;

    FabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The application context builds the intent, while startActivity is still called on the
        // activity.
        Intent intent = new Intent(this.activity.getApplicationContext(), BooksActivity.class);
        this.activity.startActivity(intent);
    }
}
