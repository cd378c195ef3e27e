// Stand-in for the Android support library's view holder: one row view and its adapter position.
package android.support.v7.widget;

import android.view.View;

public abstract class er {

    public final View itemView;
    int position = -1;

    public er(View itemView) {
        this.itemView = itemView;
    }

    /** The row's adapter position. */
    public int e() {
        return position;
    }
}
