/*
 * Drives the book browser the way the reading screen reaches it: MainActivity's floating button
 * starts BooksActivity, whose pager shows one list of book names per testament. The tests check
 * the tab labels and each page's books, tab switching, that the toolbar's Up button finishes the
 * screen, that recreation keeps each list on its own tab, and that picking a book stores its id
 * and starts a fresh reading task on that book's first chapter. Stored preferences are cleared
 * before each test because the reading screen opens on whatever book and chapter they hold.
 */
package com.privono.kikuyubible.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.privono.kikuyubible.R;
import com.privono.kikuyubible.data.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BooksActivityTest {

    @Before
    public void forgetStalePreferences() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /**
     * Starts BooksActivity with the very intent MainActivity sent rather than a hand-made one, so
     * anything MainActivity puts in it reaches the screen under test.
     */
    private static ActivityController<BooksActivity> openFromReadingScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BooksActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BooksActivity.class, intent).setup();
    }

    private static RecyclerView page(BooksActivity activity, int position) {
        // FragmentPagerAdapter tags each page fragment with "android:switcher:", the pager's id
        // and the position, so this finds a tab's fragment straight from the fragment manager.
        String tag = "android:switcher:" + R.id.container + ":" + position;
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Reads only the rows that are currently attached, and each row view is cast to a TextView.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void browseBooksByTestament() {
        BooksActivity activity = openFromReadingScreen().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.container);
        assertEquals("OLD TESTAMENT", tabs.getTabAt(0).getText().toString());
        assertEquals("NEW TESTAMENT", tabs.getTabAt(1).getText().toString());
        // Both pages can be read before any tab is clicked because the pager already builds the
        // page next to the current one.
        assertEquals(List.of("Genesis", "Exodus", "Ruth"), names(page(activity, 0)));
        assertEquals(List.of("Matthew", "Mark", "John"), names(page(activity, 1)));
        assertEquals(0, pager.getCurrentItem());

        // The first child of the TabLayout is its tab strip, and that strip's second child is the
        // New Testament tab; clicking it must move the pager to item 1 and mark the tab selected.
        View newTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        newTab.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(newTab.isSelected());

        // Up is found through MainActivityTest's helper; pressing it finishes this screen.
        MainActivityTest.navigationButton(activity.findViewById(R.id.toolbar)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedScreenKeepsEachTestamentOnItsOwnTab() {
        ActivityController<BooksActivity> controller = openFromReadingScreen();
        // recreate destroys and rebuilds the activity, so the fragment manager restores the page
        // fragments, and each page must still show its own testament's books.
        controller.recreate();
        assertEquals(List.of("Genesis", "Exodus", "Ruth"), names(page(controller.get(), 0)));
        assertEquals(List.of("Matthew", "Mark", "John"), names(page(controller.get(), 1)));
    }

    @Test
    public void openingABookShowsItsFirstChapterWithDrawerOpen() {
        BooksActivity activity = openFromReadingScreen().get();
        // Child 1 of the New Testament page is the second row, Mark.
        page(activity, 1).getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TASK together with NEW_TASK makes the reading screen replace the whole task, so
        // Back leads out of the app rather than back to the book list.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertEquals(971, AppPreferences.getInstance(activity).getLastBookOpened());

        // Writing the intent into a Parcel and reading it back delivers it as the system would
        // between activities, so any extra that cannot survive parceling makes this fail.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, delivered).setup().get();
        // The rebuilt reading screen must open Mark at chapter 1 with the drawer open, and the
        // drawer lists two chapters.
        assertEquals("Mark 1", main.getSupportActionBar().getTitle());
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(2, ((ListView) main.findViewById(R.id.listview)).getAdapter().getCount());
    }
}
