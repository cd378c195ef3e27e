// Stand-in for the Android support library's fragment pager adapter: one fragment a page, each
// added to its page's container through the framework fragment manager.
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
     * Adds the page's fragment to its container unless it is there already. The transaction is run
     * at once, so each fragment is created and set up before the next page's fragment exists.
     */
    public void instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        if (fragmentManager.manager.findFragmentByTag(tag) == null) {
            fragmentManager.manager.beginTransaction().add(container.getId(), a(position), tag).commit();
            fragmentManager.manager.executePendingTransactions();
        }
    }
}
