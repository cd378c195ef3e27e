// Stand-in for the Android support library's item decoration base class.
package android.support.v7.widget;

public abstract class ea extends RecyclerView.ItemDecoration {
}
