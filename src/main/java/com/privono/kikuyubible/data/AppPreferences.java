/*
 * Keeps the reader's last book, last chapter and font size in the default shared preferences
 * behind a lazily built singleton. Each setter writes with apply and then calls clear, which nulls
 * the static instance, context and preferences, so the next getInstance call rebuilds them from
 * the caller's application context.
 */
package com.privono.kikuyubible.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {
    private static AppPreferences instance;
    private static Context context;
    private static SharedPreferences preferences;

    private AppPreferences(Context c){

        context = c;

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized AppPreferences getInstance(Context c) {

        if(instance == null)
            instance = new AppPreferences(c.getApplicationContext());

        return instance;
    }

    public int getLastBookOpened(){
        // Falls back to 1 when no book has been stored yet.
        return preferences.getInt("last_book_opened",1);
    }
    public void setLastBookOpened(int bookId){
        preferences.edit().putInt("last_book_opened", bookId).apply();
        clear();
    }


    public int getLastChapterOpened(){
        return preferences.getInt("last_chapter_opened",0);
    }

    public void setFontSize(int fontSize){
        preferences.edit().putInt("set_font_size", fontSize).apply();
        clear();
    }

    public int getFontSize(){
        // Defaults to 14 until setFontSize has stored a value.
        return preferences.getInt("set_font_size",14);
    }


    public void setLastChapterOpened(int chapterNumber){
        preferences.edit().putInt("last_chapter_opened", chapterNumber).apply();
        clear();
    }

    // Drops the cached singleton so the next getInstance call builds a fresh one.
    public void clear(){
        preferences = null;
        context = null;
        instance = null;
    }
}
