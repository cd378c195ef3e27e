/*
 * Exercises the reading screen, MainActivity: which book and chapter it opens from stored
 * preferences, the chapter drawer and its toggle, Back handling, the font size dialog, and the
 * About and Feedback menu items, which start an activity only when some app can handle the intent.
 * Preferences are cleared before each test, and settle lets the drawer animation finish by moving
 * the main looper's clock while drawing the window; settle and navigationButton are also used by
 * the book browser tests and the start command. Dialog buttons and seek bar callbacks are driven
 * directly, and the looper is idled after each button press.
 */
package com.privono.kikuyubible.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.privono.kikuyubible.R;
import com.privono.kikuyubible.data.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Stored book, chapter and font size would otherwise carry over from one test to the next and
     * change what the screen opens on.
     */
    @Before
    public void forgetStalePreferences() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /**
     * setup runs create, start, resume and visible, so the views are laid out and the drawer's
     * state can be read.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static AppPreferences preferences() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    private static String text(MainActivity activity) {
        return activity.contentView.getText().toString();
    }

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the drawer finish sliding. Robolectric draws no frames by itself, so the window is drawn
     * while the clock moves on. Returns the last frame; the start command saves it.
     */
    public static Bitmap settle(Activity activity) {
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Fifty steps of 20 ms move the paused clock one second in all, drawing a frame after each
        // step.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            window.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    @Test
    public void firstLaunchShowsBookOnesFirstChapterWithDrawerOpen() {
        MainActivity activity = launch();

        // With nothing stored, the screen opens on the first book's first chapter with the default
        // text size of 14.
        assertEquals("Genesis 1", activity.getSupportActionBar().getTitle());
        assertEquals("Genesis 1\n\nThe world is made in six days, and on the seventh day God rests.\n", text(activity));
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(14f, activity.contentView.getTextSize(), 0f);
    }

    @Test
    public void relaunchRestoresLastBookAndChapterOrFallsBackToFirstChapter() {
        // Stored book 2 and chapter 2 open Exodus 2; a stored chapter 7, which Exodus doesn't
        // have, falls back to Exodus 1.
        preferences().setLastBookOpened(2);
        preferences().setLastChapterOpened(2);
        MainActivity activity = launch();
        assertEquals("Exodus 2", activity.getSupportActionBar().getTitle());
        assertTrue(text(activity).startsWith("Exodus 2\n"));

        preferences().setLastChapterOpened(7);
        assertEquals("Exodus 1", launch().getSupportActionBar().getTitle());
    }

    @Test
    public void pickingAChapterClosesDrawerStoresItAndShowsIt() {
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.listview);

        // Position 2 is the third row, and the stored chapter becomes 3, so list positions count
        // from 0 while stored chapters count from 1.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The drawer closes with an animation, so its state is only checked once it has settled.
        settle(activity);

        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(3, preferences().getLastChapterOpened());
        assertEquals("Genesis 3", activity.getSupportActionBar().getTitle());
        assertTrue(text(activity).startsWith("Genesis 3\n"));
    }

    @Test
    public void toggleOpensAndClosesDrawerAndFirstOpenIsLearned() {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer starts open, so the toggle offers to close it.
        assertEquals("Close navigation drawer", toolbar.getNavigationContentDescription());

        navigationButton(toolbar).performClick();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals("Open navigation drawer", toolbar.getNavigationContentDescription());
        // Closing the drawer doesn't count as learning it; opening it by hand does, and after that
        // a new launch starts with the drawer closed.
        assertFalse(learned());

        navigationButton(toolbar).performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals("Close navigation drawer", toolbar.getNavigationContentDescription());
        assertTrue(learned());

        assertFalse(launch().drawerLayout.isDrawerOpen(Gravity.START));
    }

    private static boolean learned() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("navigation_drawer_learned", false);
    }

    static ImageButton navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The toolbar reads its navigation description from this very button, so comparing the
            // same object by identity picks it out from any other ImageButton.
            if (child instanceof ImageButton && child.getContentDescription() == toolbar.getNavigationContentDescription()) {
                return (ImageButton) child;
            }
        }
        // Reached when the toolbar shows no navigation button at all.
        throw new AssertionError("no navigation button");
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        MainActivity activity = launch();

        // The first Back only closes the open drawer; only the second one finishes the activity.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static AlertDialog openFontDialog(MainActivity activity) {
        // clickMenuItem runs the activity's menu handler for the font size item, which shows the
        // dialog; the most recently shown dialog is taken as that one.
        shadowOf(activity).clickMenuItem(R.id.action_font_size);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void drag(AlertDialog dialog, int progress) {
        SeekBar seekBar = dialog.findViewById(R.id.seek_bar);
        // Calls the listener directly with fromUser set to true, as a real drag would report it.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets any work posted by the button's handler run before the test checks the
        // result.
        idle();
    }

    @Test
    public void fontSizeDragPreviewsNeverBelowNineAndDoneSavesIt() {
        MainActivity activity = launch();
        AlertDialog dialog = openFontDialog(activity);
        SeekBar seekBar = dialog.findViewById(R.id.seek_bar);
        assertEquals("Font size", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The bar runs from 0 to 30 and starts at the stored size of 14.
        assertEquals(30, seekBar.getMax());
        assertEquals(14, seekBar.getProgress());

        // Dragging to 4 is pushed up to 9: both the bar and the previewed text size end at 9.
        drag(dialog, 4);
        assertEquals(9, seekBar.getProgress());
        assertEquals(9f, activity.contentView.getTextSize(), 0f);

        drag(dialog, 20);
        assertEquals(20f, activity.contentView.getTextSize(), 0f);
        // Done saves the previewed 20, and a new launch reads it back.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(20, preferences().getFontSize());
        assertEquals(20f, activity.contentView.getTextSize(), 0f);

        assertEquals(20f, launch().contentView.getTextSize(), 0f);
    }

    @Test
    public void fontSizeCancelRestoresSavedSizeAndDefaultSavesFourteen() {
        preferences().setFontSize(18);
        MainActivity activity = launch();
        AlertDialog dialog = openFontDialog(activity);
        drag(dialog, 25);
        // Cancel puts the text back to the saved 18 and leaves the stored value unchanged.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(18f, activity.contentView.getTextSize(), 0f);
        assertEquals(18, preferences().getFontSize());

        dialog = openFontDialog(activity);
        drag(dialog, 25);
        // Default sets 14 on the text and also saves it, replacing the stored 18.
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(14f, activity.contentView.getTextSize(), 0f);
        assertEquals(14, preferences().getFontSize());
    }

    /**
     * Registers a made-up handler for exactly this intent with the shadow package manager, so a
     * lookup for it resolves; until then nothing does.
     */
    private static void installHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.handler";
        info.activityInfo.name = "org.example.handler.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void aboutOpensWebsiteOnlyWhenABrowserCanHandleIt() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_about);
        // With no handler registered, About starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The intent is built from the same website string the activity uses, so the registered
        // handler matches what About asks for.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.website)));
        installHandler(view);
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://www.example.org/"), started.getData());
    }

    @Test
    public void feedbackMailsTheAddressOrToastsWithoutAMailApp() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Without a mail handler, Feedback shows this toast instead of starting anything.
        assertEquals("Unable to find an email App.", ShadowToast.getTextOfLatestToast());

        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@example.org"));
        installHandler(mail);
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        // With a handler registered, Feedback sends SENDTO with the same mailto data that was
        // registered.
        assertEquals(mail.getData(), started.getData());
    }
}
