// Stand-in for the Android design library's navigation view: a plain container for the drawer.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
