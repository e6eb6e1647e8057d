/*
 * Dialog click handler with an empty body; a click causes no extra work here.
 */
package app.notes;

import android.content.DialogInterface;

public final class EmptyOkListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //Nothing to do
    }
}
