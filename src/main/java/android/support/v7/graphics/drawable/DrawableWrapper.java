/*
 * Wraps another Drawable and forwards drawing, sizing, state, level, bounds, alpha, filter, tint
 * and hotspot calls to it. The wrapper registers itself as the wrapped drawable's callback, so
 * that drawable's invalidate and schedule requests pass through the wrapper's own callback to
 * whatever hosts the wrapper. The forwarding methods dereference the wrapped drawable directly, so
 * one must be set before any of them runs. Tint, hotspot, auto-mirror and jump-to-state calls go
 * through DrawableCompat rather than straight to the drawable.
 */
package android.support.v7.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The wrapped drawable; while it is held here, its callback points back at this wrapper.
     */
    private Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    /**
     * Detaches the previous drawable's callback first, so it can no longer invalidate or schedule
     * through this wrapper, then hooks the new one; passing null just drops the old one.
     */
    public void setWrappedDrawable(Drawable drawable) {
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    public Drawable getWrappedDrawable() {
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
     * Called by the wrapped drawable; the request is raised as this wrapper's own invalidation,
     * since the host only knows about the wrapper.
     */
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    public boolean isAutoMirrored() {
        // DrawableCompat handles API levels on which the matching Drawable methods are absent; the
        // same applies to the other DrawableCompat calls below.
        return DrawableCompat.isAutoMirrored(this.drawable);
    }

    public boolean isStateful() {
        return this.drawable.isStateful();
    }

    public void jumpToCurrentState() {
        DrawableCompat.jumpToCurrentState(this.drawable);
    }

    /**
     * Keeps the wrapped drawable's bounds equal to the wrapper's, so draw() paints into the same
     * rectangle.
     */
    protected void onBoundsChange(Rect rect) {
        this.drawable.setBounds(rect);
    }

    /**
     * Returns the wrapped drawable's answer, which Drawable.setLevel uses to decide whether to
     * invalidate.
     */
    protected boolean onLevelChange(int level) {
        return this.drawable.setLevel(level);
    }

    /**
     * Schedules through this wrapper's own callback, as invalidateDrawable does, whichever
     * drawable asked.
     */
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        scheduleSelf(runnable, when);
    }

    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.drawable, mirrored);
    }

    public void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    public void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    public void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.drawable, x, y);
    }

    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.drawable, left, top, right, bottom);
    }

    public boolean setState(int[] stateSet) {
        return this.drawable.setState(stateSet);
    }

    public void setTint(int tint) {
        DrawableCompat.setTint(this.drawable, tint);
    }

    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(this.drawable, tint);
    }

    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.drawable, mode);
    }

    /**
     * Both sides are told about the visibility change: the non-short-circuit "|" always calls the
     * wrapped drawable too, and the result says whether either of them changed.
     */
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) | this.drawable.setVisible(visible, restart);
    }

    /**
     * Counterpart of scheduleDrawable: the runnable is removed through this wrapper's callback.
     */
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
