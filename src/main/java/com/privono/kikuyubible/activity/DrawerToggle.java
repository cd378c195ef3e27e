/*
 * Drawer toggle for MainActivity that, on the first drawer open, marks the drawer as learned in
 * both the activity's field and the default shared preferences. MainActivity reads the same key at
 * startup and opens the drawer by itself only while that key is false.
 */
package com.privono.kikuyubible.activity;

import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;

    DrawerToggle(MainActivity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);

        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        // The field check keeps later opens from rewriting the preference each time.
        if (!this.activity.drawerLearned) {

            this.activity.drawerLearned = true;

            PreferenceManager.getDefaultSharedPreferences(this.activity)
                    .edit()
                    .putBoolean("navigation_drawer_learned", true)
                    .apply();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }
}
