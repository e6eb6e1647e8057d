package n1;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.FrameLayout;

/**
 * Stand-in for a view pager: shows the adapter's first page and draws it again when the
 * adapter's b observer fires.
 */
public final class b_2 extends FrameLayout {
    public a_2 adapter;

    public b_2(Context context) {
        super(context);
    }

    public final a_2 getAdapter() {
        return adapter;
    }

    public final void setAdapter(a_2 pagerAdapter) {
        adapter = pagerAdapter;
        adapter.b = new DataSetObserver() {
            @Override
            public void onChanged() {
                populate();
            }
        };
        populate();
    }

    public final void populate() {
        removeAllViews();
        if (adapter.getCount() > 0) {
            addView(adapter.instantiateItem(this, 0));
        }
    }
}
