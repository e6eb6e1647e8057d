package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a view pager's adapter: observable notifies its observers, viewPagerObserver is the
 * pager's own observer.
 */
public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver viewPagerObserver;

    public abstract int getCount();

    public abstract View instantiateItem(ViewGroup container, int position);
}
