/*
 * RecyclerView adapter showing book names, one row per Book in an in-memory list that only grows
 * through addBooks. Each row's BookViewHolder reports taps to the optional BookClickListener held
 * here, passing the adapter position, which getBook turns back into a Book.
 */
package com.privono.kikuyubible.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privono.kikuyubible.R;
import com.privono.kikuyubible.model.Book;

import java.util.ArrayList;

public class BookAdapter extends RecyclerView.Adapter<BookViewHolder> {

    private Context context;
    private ArrayList<Book> books;

    /**
     * Package-private so that BookViewHolder can read it; while it is null, taps are ignored.
     */
    BookClickListener listener;

    public void setListener(BookClickListener listener) {
        this.listener = listener;
    }

    public BookAdapter(Context context) {
        this.context = context;
        books = new ArrayList<>();
    }

    public void bindBook(BookViewHolder holder, int position) {
        holder.nameView.setText(getBook(position).getName());
    }

    /**
     * Appends to the existing list rather than replacing it, so adding the same list twice shows
     * each book twice. notifyDataSetChanged() then notifies observers so the list redraws.
     */
    public void addBooks(ArrayList<Book> list) {
        books.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; the parent is
     * still passed so the row's layout parameters are resolved against it.
     */
    public BookViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        return new
                BookViewHolder(this, LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.list_item_book, viewGroup, false));
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(BookViewHolder bookViewHolder, int position) {
        bindBook(bookViewHolder, position);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }


    public Book getBook(int position) {
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it shift.
        return position;
    }
}
