// Stand-in for the Android support library's fragment manager: holds the framework one.
package android.support.v4.b;

import android.app.FragmentManager;

public class y {

    final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }
}
