package c2;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for a dialog library's dialog: when it closes, its f_2 callback is called with it.
 */
public class g_2 extends Dialog {
    public f_2 callback;

    public g_2(Context context, f_2 callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        callback.a(this);
    }

    public interface f_2 {
        void a(g_2 dialog);
    }
}
