/*
 * Dialog click handler with an empty body, so a click triggers no action of its own.
 */
package app.notes;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //Nothing to do
    }
}
