/*
 * ListView adapter for the drawer's chapter list, holding Book items in an in-memory list.
 * MainActivity replaces the contents by calling clearChapters and then addChapters, and reads
 * entries back by index with getChapter.
 */
package com.privono.kikuyubible.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privono.kikuyubible.R;
import com.privono.kikuyubible.model.Book;

import java.util.ArrayList;

public class ChapterAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Book> chapters;

    public ChapterAdapter(Context context) {
        this.context = context;
        chapters = new ArrayList<>();
    }

    /**
     * Does not notify the list; callers follow it with addChapters, whose notifyDataSetChanged
     * triggers the redraw.
     */
    public void clearChapters() {
        chapters.clear();
    }

    public void addChapters(ArrayList<Book> list) {
        chapters.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return getChapter(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when ListView has no recycled view to reuse; a recycled one just
        // gets its text replaced.
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chapter, parent, false);

        TextView name = convertView.findViewById(R.id.chapter);
        name.setText(getChapter(position).getName());

        return convertView;
    }

    public Book getChapter(int position) {
        // A position above getCount() falls back to the first chapter: with 10 chapters, position
        // 11 returns chapter 0.
        if (position > getCount())
            position = 0;
        return chapters.get(position);
    }
}
