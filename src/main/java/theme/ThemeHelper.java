package theme;

import android.content.Context;
import android.text.TextUtils;

import app.notes.Prefs;

import com.rachittechnology.incometaxact1961.R;

public final class ThemeHelper {
    /**
     * Whether the string resource resId reads exactly as text, e.g. a theme's name against the
     * saved theme tag.
     */
    public static boolean isTheme(Context context, int resId, String text) {
        return context.getString(resId).equals(text);
    }

    /**
     * The saved theme's tag (preference "ThemeTag"), or the default theme's tag when none is saved.
     */
    public static String getThemeTag(Context context) {
        String tag = Prefs.getString2("ThemeTag", context);
        return TextUtils.isEmpty(tag) ? context.getString(R.string.AppThemeDefault) : tag;
    }

    /**
     * The node color of the theme with this tag; an unknown tag gets the default theme's.
     */
    public static int getDefaultNodeColor(String themeTag, Context context) {
        int color = R.color.default_node;
        if (isTheme(context, R.string.AppThemeBlack, themeTag)) {
            color = R.color.default_node_Black;
        } else if (isTheme(context, R.string.AppThemeNightMode, themeTag)) {
            color = R.color.default_node_night_mode;
        } else if (isTheme(context, R.string.AppThemeRoyalBlue, themeTag)) {
            color = R.color.default_node_royal_blue;
        } else if (isTheme(context, R.string.AppThemeLime, themeTag)) {
            color = R.color.default_node_lime;
        } else if (isTheme(context, R.string.AppThemeTeal, themeTag)) {
            color = R.color.default_node_teal;
        }
        return context.getResources().getColor(color);
    }
}
