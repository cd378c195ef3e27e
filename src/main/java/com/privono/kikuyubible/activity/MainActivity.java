/*
 * Main reading screen: it shows one chapter's text, read from an asset file, with the current
 * book's chapters listed in a navigation drawer and a floating button that opens BooksActivity. At
 * startup it loads either the first chapter of the first Book passed in the "extra_chapter" extra,
 * or the book and chapter stored in AppPreferences. The listener classes in this package share its
 * package-private fields, reading the views and adapter and writing fontSize and drawerLearned.
 * The font dialog keeps a working size in fontSize until Done saves it, Cancel restores the saved
 * size, or DEFAULT sets 14.
 */
package com.privono.kikuyubible.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.privono.kikuyubible.R;
import com.privono.kikuyubible.adapter.ChapterAdapter;
import com.privono.kikuyubible.model.Book;
import com.privono.kikuyubible.data.AppPreferences;
import com.privono.kikuyubible.data.ChapterRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private ListView drawerList;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;

    /**
     * Shows the chapter text; the font dialog listeners change its size.
     */
    TextView contentView;

    ChapterAdapter chapterAdapter;

    /**
     * Working font size while the dialog is open: loaded from preferences when the dialog opens,
     * updated by each seek bar drag, and saved by SaveFontSizeListener.
     */
    int fontSize;

    /**
     * True once the user has opened the drawer; it mirrors the "navigation_drawer_learned"
     * preference, which DrawerToggle sets.
     */
    boolean drawerLearned;

    /**
     * The book whose chapters fill the drawer.
     */
    private Book currentBook;

    private View fontMenuView;
    private SeekBar fontSeekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        contentView = findViewById(R.id.content);

        contentView.setTextSize(AppPreferences.getInstance(this).getFontSize());

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));

        drawerLearned = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("navigation_drawer_learned", false);

        drawerLayout = findViewById(R.id.drawer_layout);

        drawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Posted to the message queue, so the toggle's icon syncs after onCreate has finished.
        drawerLayout.post(new SyncStateRunnable(this));

        drawerLayout.setDrawerListener(drawerToggle);

        NavigationView navigationView = findViewById(R.id.nav_view);
        drawerList = navigationView.findViewById(R.id.listview);

        chapterAdapter = new ChapterAdapter(this);
        drawerList.setAdapter(chapterAdapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

        // Only the first Book in this list is used.
        ArrayList<Book> books = getIntent().getParcelableArrayListExtra("extra_chapter");

        if (books != null) {

            currentBook = books.get(0);

            chapterAdapter.clearChapters();
            chapterAdapter.addChapters(ChapterRepository.getInstance(this).getChaptersByParent(currentBook.getId()));

            // Starts at the first chapter, then the drawer is opened so another can be chosen.
            loadChapter(chapterAdapter.getChapter(0));

            drawerLayout.openDrawer(Gravity.START);
        } else {

            // If no book matches the stored id, currentBook stays null and the next line
            // throws.
            for (Book book : ChapterRepository.getInstance(this).getChapters()) {
                // The loop does not stop at a match, so the last book with the stored id wins.
                if (book.getId() == AppPreferences.getInstance(this).getLastBookOpened()) {
                    currentBook = book;
                }
            }
            chapterAdapter.clearChapters();
            chapterAdapter.addChapters(ChapterRepository.getInstance(this).getChaptersByParent(currentBook.getId()));

            Log.d("ChapterLog", " Last Chapter " + AppPreferences.getInstance(this).getLastChapterOpened());

            try {
                // The stored chapter number is 1-based, since DrawerItemClickListener saves
                // position + 1. If the lookup throws, as when a stored 0 gives index -1, the first
                // chapter is loaded instead.
                loadChapter(chapterAdapter.getChapter(AppPreferences.getInstance(this).getLastChapterOpened() - 1));
            } catch (Exception e) {
                loadChapter(chapterAdapter.getChapter(0));
                e.printStackTrace();
            }
        }

        // Until the drawer has been opened once, it opens by itself at every launch.
        if (!drawerLearned) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    void loadChapter(Book chapter) {
        // The chapter's name becomes the toolbar title before its text is read.
        getSupportActionBar().setTitle(chapter.getName());

        InputStream is;
        // Starts empty, so a failed open leaves the view showing empty text.
        byte[] buffer = new byte[0];
        try {
            is = getAssets().open(chapter.getFilePath());

            // The buffer is sized from available() and filled by one read call.
            buffer = new byte[is.available()];
            is.read(buffer);

            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The bytes are decoded with the platform's default charset.
        String text = new String(buffer);

        contentView.setText(text);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the activity when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {

            case R.id.action_font_size:
                showFontSizeDialog();
                break;

            case R.id.action_about:
                // The site address comes from a string resource; if no app can view it, nothing
                // happens.
                Uri webpage = Uri.parse(getString(R.string.website));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;

            case R.id.action_feedback:
                // Reuses the intent variable declared in the action_about case, since all cases of
                // a switch share one scope.
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + getString(R.string.email))); // only email apps should handle this

                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else
                    Toast.makeText(this, "Unable to find an email App.", Toast.LENGTH_LONG).show();
                break;

            default:
                // Unhandled items go to the superclass, and its result is returned.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }


    private void showFontSizeDialog() {

        // Seeds the working size with the saved one, so pressing Done without a drag saves the
        // same value.
        fontSize = AppPreferences.getInstance(this).getFontSize();

        fontMenuView = LayoutInflater.from(this).inflate(R.layout.font_adjust_menu, null);
        fontSeekBar = fontMenuView.findViewById(R.id.seek_bar);
        // The bar runs from 0 to 30, and FontSizeSeekListener raises drags below 9 to 9.
        fontSeekBar.setMax(30);
        fontSeekBar.setProgress(AppPreferences.getInstance(this).getFontSize());
        fontSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.action_font_size));
        // Each button has its own listener: DEFAULT saves 14, Cancel restores the saved size, and
        // Done saves the working size.
        dialog.setView(fontMenuView)
                .setNeutralButton("DEFAULT", new DefaultFontSizeListener(this))
                .setNegativeButton("Cancel", new ResetFontSizeListener(this))
                .setPositiveButton("Done", new SaveFontSizeListener(this))
                .setCancelable(true).create().show();
    }

}
