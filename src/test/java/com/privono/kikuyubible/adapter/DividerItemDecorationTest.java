/*
 * Checks the list divider decoration: in vertical orientation it reserves one divider height below
 * each row, and onDraw paints the divider inside exactly that gap. Any orientation value other
 * than horizontal or vertical is rejected when the decoration is constructed.
 */
package com.privono.kikuyubible.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privono.kikuyubible.data.ChapterRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DividerItemDecorationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void verticalDividerIsReservedBelowEachRowAndDrawnInThatGap() {
        // 1 is LinearLayoutManager.VERTICAL.
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        RecyclerView list = new RecyclerView(context, null);
        list.addItemDecoration(divider);
        list.setLayoutManager(new LinearLayoutManager(context));
        BookAdapter adapter = new BookAdapter(context);
        list.setAdapter(adapter);
        // The top-level books fill the list, so there are several rows with gaps between them.
        adapter.addBooks(ChapterRepository.getInstance(context).getRootChapters());
        // Measuring and laying out at an exact 200 by 400 gives the rows real positions without a
        // window.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 400);

        Rect offsets = new Rect();
        // Only the bottom offset is nonzero; its value is taken as the divider height for the
        // checks below.
        divider.getItemOffsets(offsets, 0, list);
        int height = offsets.bottom;
        assertEquals(new Rect(0, 0, 0, height), offsets);
        View first = list.getChildAt(0);
        // The second row starts exactly one divider height below the first, which shows the layout
        // applied the offset.
        assertEquals(first.getBottom() + height, list.getChildAt(1).getTop());

        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        divider.onDraw(new Canvas(bitmap), list);
        // The divider starts at the first row's bottom edge; the pixel just above it and the one
        // just past the gap stay transparent, so it fills exactly that gap.
        assertNotEquals(0, bitmap.getPixel(100, first.getBottom()));
        assertEquals(0, bitmap.getPixel(100, first.getBottom() - 1));
        assertEquals(0, bitmap.getPixel(100, first.getBottom() + height));
    }

    @Test
    public void onlyHorizontalAndVerticalOrientationsAreAccepted() {
        // 2 is neither HORIZONTAL (0) nor VERTICAL (1).
        assertThrows(IllegalArgumentException.class, () -> new DividerItemDecoration(context, 2));
    }
}
