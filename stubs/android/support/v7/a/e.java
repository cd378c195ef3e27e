// Stand-in for the Android support library's drawer toggle: the drawer layout's listener and the
// toolbar's navigation button, whose placeholder icon is white while the drawer is closed and
// orange while it is open.
package android.support.v7.a;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class e implements DrawerLayout.DrawerListener, View.OnClickListener {

    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;
    private final GradientDrawable icon = new GradientDrawable();

    public e(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;

        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        icon.setSize(size, size * 2 / 3);
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(this);
        showState(false);
    }

    /** The drawer has opened. */
    public void a(View drawerView) {
        showState(true);
    }

    /** The drawer has closed. */
    public void b(View drawerView) {
        showState(false);
    }

    /** Shows the drawer's current state. */
    public void a() {
        showState(drawerLayout.f(Gravity.START));
    }

    @Override
    public void onClick(View v) {
        if (drawerLayout.f(Gravity.START)) {
            drawerLayout.e(Gravity.START);
        } else {
            drawerLayout.d(Gravity.START);
        }
    }

    private void showState(boolean open) {
        icon.setColor(open ? 0xFFFF9800 : 0xFFFFFFFF);
        toolbar.setNavigationContentDescription(open ? closeDrawerContentDescRes : openDrawerContentDescRes);
    }
}
