// Stand-in for the Android support library's activity base, built on the framework Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.b.y;
import android.support.v7.widget.Toolbar;

public class ag extends Activity {

    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by a(Toolbar). */
    public a g() {
        return new a(getActionBar());
    }

    public y f() {
        return new y(getFragmentManager());
    }
}
