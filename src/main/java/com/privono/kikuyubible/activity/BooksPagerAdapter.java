/*
 * Supplies the two pages of the book picker. Page 0 is a TestamentFragment created with 0 and
 * titled OLD TESTAMENT, and page 1 is one created with 1 and titled NEW TESTAMENT.
 */
package com.privono.kikuyubible.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.privono.kikuyubible.fragment.TestamentFragment;

public class BooksPagerAdapter extends FragmentPagerAdapter {

    final BooksActivity activity;

    public BooksPagerAdapter(BooksActivity activity, FragmentManager fm) {
        super(fm);

        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {

        // 0 is the Old Testament, 1 the New Testament
        TestamentFragment fragment;
        // getCount() is 2, so the default branch, which falls back to the page 0 fragment, only
        // matters for positions outside 0 and 1.
        switch (position) {
            case 0:
                fragment = TestamentFragment.newInstance(0);
                break;
            case 1:
                fragment = TestamentFragment.newInstance(1);
                break;

            default:
                fragment = TestamentFragment.newInstance(0);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two pages; getItem and getPageTitle cover exactly positions 0 and 1.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;

        switch (position) {
            case 0:
                title = "OLD TESTAMENT";
                break;
            case 1:
                title = "NEW TESTAMENT";
                break;
            default:
                // Any other position gets an empty tab label.
                title = "";
                break;
        }
        return title;
    }
}
