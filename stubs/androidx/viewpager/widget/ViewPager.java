package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for a view pager: shows one of the adapter's pages, moves to the next or previous
 * page on a horizontal swipe and draws the page again when the adapter's viewPagerObserver fires.
 */
public final class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    private int current;
    private float downX;

    public ViewPager(Context context) {
        super(context);
    }

    public final PagerAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        adapter.viewPagerObserver = new DataSetObserver() {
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
            addView(adapter.instantiateItem(this, current));
        }
    }

    // The pager takes a touch from its page once it has moved sideways past the touch slop.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return swipe(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        swipe(event);
        return true;
    }

    // Right to left shows the next page, left to right the previous one, within the adapter's pages.
    private boolean swipe(MotionEvent event) {
        float distance = event.getX() - downX;
        boolean sideways = Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return false;
            case MotionEvent.ACTION_MOVE:
                return sideways;
            case MotionEvent.ACTION_UP:
                if (sideways) {
                    current = Math.max(0, Math.min(current + (distance < 0 ? 1 : -1), adapter.getCount() - 1));
                    populate();
                }
                return false;
            default:
                return false;
        }
    }
}
