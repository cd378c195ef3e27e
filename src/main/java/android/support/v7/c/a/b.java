package android.support.v7.c.a;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * Forwards every drawing, sizing and state call to one wrapped drawable, and relays its invalidate
 * and schedule requests as if they came from this drawable.
 */
public class b extends Drawable implements Drawable.Callback {
    private Drawable drawable;

    public b(Drawable drawable) {
        a(drawable);
    }

    /**
     * Replaces the wrapped drawable. The old one's callback is cleared first, so it can no longer
     * invalidate or schedule through this wrapper. A null argument is accepted here, but most
     * other methods then throw NullPointerException.
     */
    public void a(Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    public Drawable b() {
        return this.drawable;
    }

    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    public Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    public boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    public int[] getState() {
        return this.drawable.getState();
    }

    public Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    /**
     * Any redraw request from the wrapped drawable is turned into a redraw of this one, whichever
     * drawable asked.
     */
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    public boolean isAutoMirrored() {
        return android.support.v4.d.a.a.b(this.drawable);
    }

    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    public void jumpToCurrentState() {
        android.support.v4.d.a.a.a(this.drawable);
    }

    /**
     * Keeps the wrapped drawable's bounds identical to this one's, so it draws in the same
     * rectangle.
     */
    protected void onBoundsChange(Rect rect) {
        this.drawable.setBounds(rect);
    }

    protected boolean onLevelChange(int i) {
        return this.drawable.setLevel(i);
    }

    /**
     * Animation frames of the wrapped drawable are scheduled under this drawable, so the host view
     * sees a single callback source.
     */
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        scheduleSelf(runnable, j);
    }

    public void setAlpha(int i) {
        this.drawable.setAlpha(i);
    }

    public void setAutoMirrored(boolean z) {
        android.support.v4.d.a.a.a(this.drawable, z);
    }

    public void setChangingConfigurations(int i) {
        this.drawable.setChangingConfigurations(i);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    public void setDither(boolean z) {
        this.drawable.setDither(z);
    }

    public void setFilterBitmap(boolean z) {
        this.drawable.setFilterBitmap(z);
    }

    public void setHotspot(float f, float f2) {
        android.support.v4.d.a.a.a(this.drawable, f, f2);
    }

    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        android.support.v4.d.a.a.a(this.drawable, i, i2, i3, i4);
    }

    public boolean setState(int[] iArr) {
        return this.drawable.setState(iArr);
    }

    public void setTint(int i) {
        android.support.v4.d.a.a.a(this.drawable, i);
    }

    public void setTintList(ColorStateList colorStateList) {
        android.support.v4.d.a.a.a(this.drawable, colorStateList);
    }

    public void setTintMode(PorterDuff.Mode mode) {
        android.support.v4.d.a.a.a(this.drawable, mode);
    }

    /**
     * Both sides are told about the visibility change: the non-short-circuit "|" always calls the
     * wrapped drawable too, and the result says whether either of them changed.
     */
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) | this.drawable.setVisible(z, z2);
    }

    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
