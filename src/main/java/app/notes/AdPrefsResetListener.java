/*
 * Dialog click handler that, whatever button was pressed, asks MainActivity to start the purchase
 * flow for the single in-app product id.
 */
package app.notes;

import android.content.DialogInterface;

import com.rachittechnology.incometaxact1961.MainActivity;

public final class AdPrefsResetListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public AdPrefsResetListener(MainActivity instance) {
        activity = instance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.launchPurchaseFlow("incometaxnotesandadvertisment");
    }
}
