package n1;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a view pager's adapter: a notifies its observers, b is the pager's own observer.
 */
public abstract class a_2 {
    public final DataSetObservable a = new DataSetObservable();
    public DataSetObserver b;

    public abstract int getCount();

    public abstract View instantiateItem(ViewGroup container, int position);
}
