/*
 * Holds one book row's name view and forwards taps on the whole row to its adapter's listener.
 */
package com.privono.kikuyubible.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.privono.kikuyubible.R;

public class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView nameView;
    final BookAdapter adapter;

    public BookViewHolder(BookAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        nameView = itemView.findViewById(R.id.book_name);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after rows were created still receives
        // taps; getAdapterPosition gives the row's place in the adapter's data.
        if (this.adapter.listener != null)
            this.adapter.listener.onBookClick(getAdapterPosition());
    }
}
