// Stand-in for the Android support library's view pager: a FrameLayout with one container a page,
// only the current one shown. Pages are filled once the pager is attached, when the activity has
// started, one page after the other.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.b.aj;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private aj adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(aj adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.b(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(generateViewId());
            addView(page);
        }
        setCurrentItem(0);
    }

    public aj getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getChildCount(); i++) {
            adapter.instantiateItem((FrameLayout) getChildAt(i), i);
        }
    }
}
