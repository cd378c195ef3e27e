/*
 * Checks under Robolectric that a DrawableWrapper passes size, bounds, state, mirroring, tint and
 * drawing down to the drawable it wraps, and passes that drawable's invalidate and schedule
 * requests up to its own callback with itself named as the source. Swapping in a new wrapped
 * drawable moves the callback from the old one to the new one. The second test checks that
 * setVisible reports a change only once and hides both the wrapper and the wrapped drawable.
 */
package android.support.v7.graphics.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableWrapperTest {

    @Test
    public void forwardsToTheWrappedDrawableAndRelaysItsRequestsAsItsOwn() {
        Bitmap white = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        // The 10 by 20 bitmap is where the wrapper's intrinsic width of 10 and height of 20 come
        // from, read through the inner drawable.
        BitmapDrawable inner = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), white);
        DrawableWrapper wrapper = new DrawableWrapper(inner);

        assertEquals(10, wrapper.getIntrinsicWidth());
        assertEquals(20, wrapper.getIntrinsicHeight());
        wrapper.setBounds(0, 0, 10, 20);
        assertEquals(new Rect(0, 0, 10, 20), inner.getBounds());
        int[] pressed = {android.R.attr.state_pressed};
        wrapper.setState(pressed);
        assertArrayEquals(pressed, inner.getState());
        wrapper.setAutoMirrored(true);
        assertTrue(inner.isAutoMirrored());
        // The tint is set on the wrapper only, so the centre pixel at (5, 10) of the white bitmap
        // can come out red only if the tint reached the wrapped drawable.
        wrapper.setTint(Color.RED);
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        wrapper.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(5, 10));

        // The callback records each drawable that asks and, for scheduled work, its time, so the
        // whole sequence of requests can be compared as one list.
        List<Object> requests = new ArrayList<>();
        wrapper.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
                requests.add(who);
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                requests.add(who);
                requests.add(when);
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        // These requests are raised on the inner drawable, so finding the wrapper in the list
        // shows the wrapper is the inner drawable's callback and relays with itself as the source.
        inner.invalidateSelf();
        inner.scheduleSelf(() -> { }, 42L);
        // The invalidate adds the wrapper; the schedule adds the wrapper and then 42.
        assertEquals(List.of(wrapper, wrapper, 42L), requests);

        ColorDrawable next = new ColorDrawable(Color.BLUE);
        wrapper.setWrappedDrawable(next);
        assertNull(inner.getCallback());
        assertSame(wrapper, next.getCallback());
        assertSame(next, wrapper.getWrappedDrawable());
    }

    @Test
    public void visibilityChangeReachesBothSides() {
        ColorDrawable inner = new ColorDrawable(Color.BLUE);
        DrawableWrapper wrapper = new DrawableWrapper(inner);

        // The first call changes visibility and returns true; the repeat with the same value
        // changes nothing and returns false.
        assertTrue(wrapper.setVisible(false, false));
        assertFalse(wrapper.isVisible());
        assertFalse(inner.isVisible());
        assertFalse(wrapper.setVisible(false, false));
    }
}
