/*
 * Responds to a tap in a TestamentFragment's book list by starting MainActivity with the tapped
 * book. It also records that book's id as the last book opened.
 */
package com.privono.kikuyubible.fragment;

import android.content.Intent;

import com.privono.kikuyubible.activity.MainActivity;
import com.privono.kikuyubible.adapter.BookClickListener;
import com.privono.kikuyubible.data.AppPreferences;
import com.privono.kikuyubible.model.Book;

import java.util.ArrayList;

class ChapterSelectionHandler implements BookClickListener {
    final TestamentFragment fragment;

    ChapterSelectionHandler(TestamentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBookClick(int position) {
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), MainActivity.class);

        // Together with NEW_TASK, this clears the existing task, so MainActivity becomes the root
        // of a fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ArrayList<Book> books = new ArrayList<>(1);
        // The single book goes in a one-element list because the extra is a parcelable list.
        books.add(fragment.bookAdapter.getBook(position));

        intent.putParcelableArrayListExtra("extra_chapter", books);


        AppPreferences.getInstance(fragment.getActivity()).setLastBookOpened(fragment.bookAdapter.getBook(position).getId());

        fragment.startActivity(intent);
    }
}
