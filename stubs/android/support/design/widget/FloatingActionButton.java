// Stand-in for the Android design library's floating action button: a framework Button, drawn
// round by the background its layout gives it.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
