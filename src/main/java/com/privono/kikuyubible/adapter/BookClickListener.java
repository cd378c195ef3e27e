/*
 * Receives the adapter position of a tapped book row from BookViewHolder.
 */
package com.privono.kikuyubible.adapter;

public interface BookClickListener {
    void onBookClick(int position);
}
