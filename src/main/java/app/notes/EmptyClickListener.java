/*
 * Dialog click listener that ignores every click, for buttons needing no action.
 */
package app.notes;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
