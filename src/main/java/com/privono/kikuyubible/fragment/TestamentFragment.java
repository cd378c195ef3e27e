/*
 * Shows one list of books, chosen by a testament number passed through the fragment's arguments.
 * The lifecycle sets it up in order: onCreate reads the number, and onViewCreated builds the
 * RecyclerView and its adapter. onActivityCreated then fills the adapter from ChapterRepository
 * and attaches a ChapterSelectionHandler, which reads bookAdapter on each tap.
 */
package com.privono.kikuyubible.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privono.kikuyubible.R;
import com.privono.kikuyubible.adapter.BookAdapter;
import com.privono.kikuyubible.adapter.DividerItemDecoration;
import com.privono.kikuyubible.data.ChapterRepository;

public class TestamentFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Package-private so ChapterSelectionHandler can look up the tapped book; it is null until
     * onViewCreated runs.
     */
    BookAdapter bookAdapter;
    /**
     * Per instance, so each fragment shows the testament of its own arguments.
     */
    private int testament;

    public static TestamentFragment newInstance(int testament) {
        TestamentFragment fragment = new TestamentFragment();
        Bundle args = new Bundle();

        // Stored in the arguments rather than a field so the value survives the system recreating
        // the fragment.
        args.putInt("testament", testament);
        fragment.setArguments(args);

        return fragment;
    }

    // Inflates the book list layout.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        return inflater.inflate(R.layout.fragment_books, container, false);

    }


    // Sets up the recycler view with a divider, layout manager and adapter.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerview);
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        bookAdapter = new BookAdapter(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bookAdapter);

    }



    // Reads which testament to show from the arguments.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; when no arguments were set, getArguments
        // returns null.
        testament = getArguments().getInt("testament");

    }



    // Fills the adapter with the books of the selected testament.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // 0 selects the top-level chapters, and any other value selects the chapters whose parent
        // is 969. For example, newInstance(1) shows the latter.
        if(testament == 0){
            bookAdapter.addBooks(ChapterRepository.getInstance(getActivity()).getRootChapters());
        }else {
            bookAdapter.addBooks(ChapterRepository.getInstance(getActivity()).getBookChapters());
        }

        // Set after the books are added; the handler reads bookAdapter at tap time, not now.
        bookAdapter.setListener(new ChapterSelectionHandler(this));

    }

}
