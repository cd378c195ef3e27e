/*
 * Calls syncState on MainActivity's drawer toggle; it is posted to the drawer layout, so it runs
 * after onCreate returns.
 */
package com.privono.kikuyubible.activity;

class SyncStateRunnable implements Runnable {

    final MainActivity activity;

    SyncStateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.drawerToggle.syncState();
    }
}
