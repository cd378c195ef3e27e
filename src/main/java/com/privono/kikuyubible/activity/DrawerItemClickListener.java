/*
 * Opens the chapter tapped in the drawer list. The drawer is closed if it is open, the 1-based
 * chapter number is saved as the last one opened, and MainActivity loads the chapter.
 */
package com.privono.kikuyubible.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.privono.kikuyubible.data.AppPreferences;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    DrawerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.activity.drawerLayout.closeDrawer(Gravity.START);
        }

        // Stored as position + 1 and read back minus 1 by MainActivity at startup, so tapping row
        // 2 stores 3 and the next launch reloads row 2.
        AppPreferences.getInstance(this.activity.getApplicationContext()).setLastChapterOpened(position + 1);
        this.activity.loadChapter(this.activity.chapterAdapter.getChapter(position));


    }
}
