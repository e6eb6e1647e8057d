package ads.signal;

import com.google.common.base.Strings;

public final class TextFormat {
    /**
     * Puts each argument in place of a %s in turn; arguments left over are appended in brackets.
     */
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
