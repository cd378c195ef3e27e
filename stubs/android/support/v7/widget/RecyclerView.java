// Stand-in for the Android support library's recycler view: a ViewGroup that builds one row a
// position from its adapter, stacks the rows from the top, reserves the offsets its decorations
// ask for around each row and lets the decorations draw below the rows.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {

    /** Reserves space around rows and draws in it. */
    public abstract static class ItemDecoration {
        public void a(Canvas canvas, RecyclerView parent) {
        }

        public void a(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Arranges the rows. */
    public abstract static class LayoutManager {
    }

    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private dr adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** The rows always stand in one vertical column, the only arrangement the app uses. */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(dr adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuildRows();
    }

    /** Replaces every row with a new one from the adapter. */
    @SuppressWarnings("unchecked")
    void rebuildRows() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            er holder = adapter.b(this, 0);
            holder.position = position;
            adapter.a(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ec params = (ec) child.getLayoutParams();
            Rect insets = params.decorInsets;
            insets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect offset = new Rect();
                decoration.a(offset, i, this);
                insets.set(insets.left + offset.left, insets.top + offset.top,
                        insets.right + offset.right, insets.bottom + offset.bottom);
            }
            measureChildWithMargins(child, widthSpec, params.decorInsets.left + params.decorInsets.right,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            height += child.getMeasuredHeight() + params.topMargin + params.bottomMargin
                    + params.decorInsets.top + params.decorInsets.bottom;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ec params = (ec) child.getLayoutParams();
            top += params.topMargin + params.decorInsets.top;
            int left = getPaddingLeft() + params.leftMargin + params.decorInsets.left;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + params.bottomMargin + params.decorInsets.bottom;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) {
            decoration.a(canvas, this);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ec;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ec(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ec(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ec(params);
    }
}
