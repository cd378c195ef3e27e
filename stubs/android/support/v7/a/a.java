// Stand-in for the Android support library's action bar, handing on to the framework ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the Up arrow. */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }
}
