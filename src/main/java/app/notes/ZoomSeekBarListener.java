package app.notes;

import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.viewpager.widget.PagerAdapter;

import com.rachittechnology.incometaxact1961.R;
import com.rachittechnology.incometaxact1961.ShowFavList;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ShowFavList activity;
    public final SeekBar seekBar;

    /**
     * @param showFavList the {@link ShowFavList} that will receive this call
     * @param seekBar     the SeekBar being interacted with
     */
    public ZoomSeekBarListener(ShowFavList showFavList, SeekBar seekBar) {
        activity = showFavList;
        this.seekBar = seekBar;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        WebView myWebView = activity.findViewById(R.id.RemedyWebfav);
        // Zoom is four times the progress, e.g. progress 25 gives 100 percent text size.
        myWebView.getSettings().setTextZoom(progress * 4);
        SharedPreferences.Editor edit = ShowFavList.preferences.edit();
        // Every step commits synchronously, and the stored value is the bar's raw progress, not
        // the zoom.
        edit.putInt("WebViewPreferences", this.seekBar.getProgress());
        edit.commit();
        PagerAdapter adapter = ShowFavList.viewPager.getAdapter();
        // The pager's observer is checked and notified under the adapter's lock; the adapter's
        // observable is notified after the lock is released.
        synchronized (adapter) {
            if (adapter.viewPagerObserver != null) {
                adapter.viewPagerObserver.onChanged();
            }
        }
        adapter.observable.notifyChanged();
    }
}
