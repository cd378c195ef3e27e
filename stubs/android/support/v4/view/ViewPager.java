// Stand-in for the Android support library's view pager: a FrameLayout that holds the pages'
// fragment views, only the current one shown. Pages are filled once the pager is attached, when the
// activity has started, one page after the other.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.b.aj;
import android.support.v4.b.o;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    private aj adapter;
    private int currentItem;
    private final List<o> pages = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(aj adapter) {
        this.adapter = adapter;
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
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).getView().setVisibility(i == item ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pages.clear();
        for (int i = 0; i < adapter.b(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        setCurrentItem(currentItem);
    }
}
