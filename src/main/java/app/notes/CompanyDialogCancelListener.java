/*
 * When a dialog is cancelled, reloads ShowCompaniesAct's list, sets its dialogDismissed flag and
 * asks for the options menu to be rebuilt, in that order.
 */
package app.notes;

import android.content.DialogInterface;

import com.rachittechnology.incometaxact1961.ShowCompaniesAct;

public final class CompanyDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ShowCompaniesAct activity;

    /**
     * @param showCompaniesAct the {@link ShowCompaniesAct} that will receive this
     *                         call
     */
    public CompanyDialogCancelListener(ShowCompaniesAct showCompaniesAct) {
        activity = showCompaniesAct;
    }

    @Override
    public final void onCancel(DialogInterface arg0) {
        activity.refreshList();
        activity.dialogDismissed = true;
        activity.supportInvalidateOptionsMenu();
    }
}
