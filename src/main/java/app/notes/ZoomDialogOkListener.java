/*
 * Dialog handler that saves the SeekBar's current progress under WebViewPreferences in
 * ShowFavList's static preferences, committing synchronously, and then dismisses the dialog.
 */
package app.notes;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.rachittechnology.incometaxact1961.ShowFavList;

public final class ZoomDialogOkListener implements DialogInterface.OnClickListener {
    public final SeekBar seekBar;

    /**
     * @param seekBar the SeekBar being interacted with
     */
    public ZoomDialogOkListener(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = ShowFavList.preferences.edit();
        // Raw progress is stored; ZoomSeekBarListener applies it as text zoom progress × 4, so 25
        // gives 100.
        edit.putInt("WebViewPreferences", seekBar.getProgress());
        edit.commit();
        dialog.dismiss();
    }
}
