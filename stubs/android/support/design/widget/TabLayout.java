// Stand-in for the Android design library's tab strip: one tab a pager page, titled by the
// pager's adapter; a tap selects the page, and the selected tab is drawn light on dark.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends LinearLayout implements View.OnClickListener {

    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().b(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().c(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(this);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        showSelected();
    }

    @Override
    public void onClick(View tab) {
        viewPager.setCurrentItem(indexOfChild(tab));
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == viewPager.getCurrentItem();
            tab.setSelected(selected);
            tab.setBackgroundColor(selected ? 0xFF1A237E : 0xFF3F51B5);
            tab.setTextColor(selected ? 0xFFFFFFFF : 0xFFC5CAE9);
        }
    }
}
