// Stand-in for the Android support library's fragment pager adapter: one fragment a page, each
// added to the pager through the framework fragment manager.
package android.support.v4.b;

import android.view.ViewGroup;

public abstract class aj {

    private final y fragmentManager;

    public aj(y fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of a page. */
    public abstract o a(int position);

    /** The page count. */
    public abstract int b();

    /** The page title. */
    public abstract CharSequence c(int position);

    /**
     * Adds the page's fragment to the pager unless it is there already, as after the activity is
     * recreated, and returns it. The transaction is run at once.
     */
    public o instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        o fragment = (o) fragmentManager.manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = a(position);
            fragmentManager.manager.beginTransaction().add(container.getId(), fragment, tag).commit();
            fragmentManager.manager.executePendingTransactions();
        }
        return fragment;
    }
}
