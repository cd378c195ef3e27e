// Stand-in for the Android support library's recycler view adapter.
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class dr<VH extends er> {

    RecyclerView recyclerView;

    /** Creates a row's view holder. */
    public abstract VH b(ViewGroup parent, int viewType);

    /** Binds a position's data to a row. */
    public abstract void a(VH holder, int position);

    /** The item count. */
    public abstract int a();

    public long a(int position) {
        return position;
    }

    /** The data changed: the recycler view builds its rows again. */
    public final void e() {
        if (recyclerView != null) {
            recyclerView.rebuildRows();
        }
    }
}
