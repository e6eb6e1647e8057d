/*
 * Dialog handler that saves the SeekBar's progress under WebViewPreferences and then dismisses the
 * dialog. It writes the same key as ZoomDialogOkListener, but through the ShowCompaniesAct
 * instance's preferences field rather than ShowFavList's static one.
 */
package app.notes;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.rachittechnology.incometaxact1961.ShowCompaniesAct;

public final class ZoomSaveClickListener implements DialogInterface.OnClickListener {
    public final ShowCompaniesAct activity;
    public final SeekBar seekBar;

    /**
     * @param showCompaniesAct the {@link ShowCompaniesAct} that will receive this
     *                         call
     * @param seekBar          the SeekBar being interacted with
     */
    public ZoomSaveClickListener(ShowCompaniesAct showCompaniesAct, SeekBar seekBar) {
        activity = showCompaniesAct;
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = activity.preferences.edit();
        edit.putInt("WebViewPreferences", seekBar.getProgress());
        // commit returns only after the write, so the value is stored before the dialog closes.
        edit.commit();
        dialog.dismiss();
    }
}
