// Stand-in for the Android support library's drawer layout: a FrameLayout whose child with the
// given layout_gravity is the drawer, shown over the content while open and gone while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    /** Told when a drawer has opened (a) or closed (b). */
    public interface DrawerListener {
        void a(View drawerView);

        void b(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the drawer. Nothing is seen to open in a layout not yet drawn, so the listener is told
     * only after the first layout.
     */
    public void d(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            if (listener != null && isLaidOut()) {
                listener.a(drawer);
            }
        }
    }

    /** Closes the drawer. */
    public void e(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            if (listener != null) {
                listener.b(drawer);
            }
        }
    }

    public boolean f(int gravity) {
        return findDrawer(gravity).getVisibility() == VISIBLE;
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        throw new IllegalArgumentException("No drawer with gravity " + gravity);
    }
}
