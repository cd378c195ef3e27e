/*
 * Parses the chapters.xml asset into Book objects once and serves filtered views of that list.
 * getChapters loads the list lazily and caches it in a static field. getRootChapters and
 * getBookChapters each build their own cached subset from it on their first call, while
 * getChaptersByParent filters afresh on every call. All state is static behind a synchronized
 * singleton, which keeps the application context of its first caller for asset access.
 */
package com.privono.kikuyubible.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.privono.kikuyubible.model.Book;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChapterRepository {

    private static ArrayList<Book> allChapters;
    private static ArrayList<Book> rootChapters;
    private static ArrayList<Book> bookChapters;

    private static ChapterRepository instance;
    private static Context context;

    private ChapterRepository(Context appContext) {
        // Holds the application context of the first caller, so no activity is kept; later calls
        // reuse it.
        context = appContext;

        // The caches start empty, so the first getter call triggers parsing of the asset.
        allChapters = null;
        rootChapters = null;
        bookChapters = null;
    }

    public static synchronized ChapterRepository getInstance(Context c) {
        if (instance == null)
            instance = new ChapterRepository(c.getApplicationContext());
        return instance;
    }

    // Parses all chapters from the bundled chapters.xml asset.
    private ArrayList<Book> loadChapters() {
        ArrayList<Book> chapters = new ArrayList<>();

        Book chapter = null;
        // text holds the most recent TEXT event, and each closing field tag copies it into the
        // current chapter. For example, <id>3</id> sets id 3 from the text "3" read just before
        // the end tag.
        String text = null;

        AssetManager assetManager = context.getAssets();

        InputStream is = null;
        try {
            is = assetManager.open("chapters.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }


        try {

            String tag = null;

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(is, null);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {

                tag = parser.getName();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // A chapter start tag begins a new Book; field tags inside it are handled
                        // only on their end tag.
                        if (tag.equalsIgnoreCase("chapter"))
                            chapter = new Book();
                        break;
                    case XmlPullParser.TEXT:
                        text = parser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        if (tag.equalsIgnoreCase("chapter"))
                            chapters.add(chapter);
                        else if (tag.equalsIgnoreCase("id")) {
                            // Integer.parseInt throws NumberFormatException on non-numeric text,
                            // and the catch blocks below do not catch it.
                            chapter.setId(Integer.parseInt(text));
                        } else if (tag.equalsIgnoreCase("parent")) {
                            chapter.setParent(Integer.parseInt(text));
                        } else if (tag.equalsIgnoreCase("title")) {
                            chapter.setTitle(text);
                        } else if (tag.equalsIgnoreCase("content")) {
                            chapter.setContent(text);
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            // On a parse or read error, the chapters completed so far are still returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("devuser", "Chapters Size " + chapters.size());
        return chapters;

    }

    public ArrayList<Book> getChapters() {
        if (allChapters == null) {
            // The asset is parsed only on the first call. Later calls return the same list object,
            // so a change made by one caller is seen by every later caller.
            allChapters = loadChapters();
        }
        return allChapters;

    }

    public ArrayList<Book> getChaptersByParent(int parent) {
        ArrayList<Book> children = new ArrayList<>();

        ArrayList<Book> chapters = getChapters();

        // Not cached: each call scans the full list and returns a new list, which is empty when no
        // chapter has that parent.
        for (Book b : chapters) {
            if (b.getParent() == parent) {
                children.add(b);
            }
        }

        return children;
    }

    public ArrayList<Book> getRootChapters() {
        if (rootChapters == null) {
            rootChapters = new ArrayList<>();
            for (Book c : this.getChapters()) {
                // Entries whose parent is 0 form the top level, which TestamentFragment shows for
                // testament 0.
                if (c.getParent() == 0) {
                    rootChapters.add(c);
                }
            }
        }
        return rootChapters;
    }

    public ArrayList<Book> getBookChapters() {
        if (bookChapters == null) {
            bookChapters = new ArrayList<>();
            for (Book c : this.getChapters()) {
                // Same caching as getRootChapters, but keeps the entries whose parent is 969.
                if (c.getParent() == 969) {
                    bookChapters.add(c);
                }
            }
        }
        return bookChapters;
    }


}
