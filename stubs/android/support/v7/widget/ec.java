// Stand-in for the Android support library's recycler view layout params: a row's margins, and
// the offsets its decorations reserve around it.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ec extends ViewGroup.MarginLayoutParams {

    final Rect decorInsets = new Rect();

    public ec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ec(int width, int height) {
        super(width, height);
    }

    public ec(ViewGroup.LayoutParams source) {
        super(source);
    }
}
