package f1;

import com.google.common.primitives.Ints;

/**
 * Stand-in for a primitives helper; hands on to Guava.
 */
public final class a_2 {
    public static boolean a(int[] array, int value) {
        return Ints.contains(array, value);
    }
}
