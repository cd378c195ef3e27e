// Stand-in for the Android support library's linear layout manager: rows in one vertical column,
// the only arrangement the recycler view stand-in makes.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
