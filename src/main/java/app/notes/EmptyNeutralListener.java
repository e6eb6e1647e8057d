/*
 * Neutral-button handler whose body is empty, so pressing it runs no code here.
 */
package app.notes;

import android.content.DialogInterface;

public final class EmptyNeutralListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //Nothing to do
    }
}
