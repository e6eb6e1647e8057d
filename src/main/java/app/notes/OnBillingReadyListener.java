/*
 * Callback of type c2.g_2.f_2. When a is called with a c2.g_2, it reloads ShowCompaniesAct's list,
 * sets dialogDismissed and asks to rebuild the options menu.
 */
package app.notes;

import com.rachittechnology.incometaxact1961.ShowCompaniesAct;

public final class OnBillingReadyListener implements c2.g_2.f_2 {
    public final ShowCompaniesAct activity;

    /**
     * @param showCompaniesAct the {@link ShowCompaniesAct} that will receive this
     *                         call
     */
    public OnBillingReadyListener(ShowCompaniesAct showCompaniesAct) {
        activity = showCompaniesAct;
    }

    @Override
    public final void a(c2.g_2 dialog) {
        activity.refreshList();
        activity.dialogDismissed = true;
        activity.supportInvalidateOptionsMenu();
    }
}
