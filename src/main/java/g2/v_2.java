package g2;

import android.content.Context;

public final class v_2 {
    /**
     * Whether the string resource resId reads exactly as text, e.g. a theme's name against the
     * saved theme tag.
     */
    public static boolean b(Context context, int resId, String text) {
        return context.getString(resId).equals(text);
    }
}
