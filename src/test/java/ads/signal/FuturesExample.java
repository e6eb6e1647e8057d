/*
 * Runs Curve25519Ops future helpers on the direct executor and prints the results. 20 + 1 is
 * doubled to 42, a failed future is replaced by a fallback string, and both are joined into a
 * list. It then multiplies 2^254 by 2 in the 10-limb field form and turns the result back into a
 * number.
 */
package ads.signal;

import static ads.signal.Curve25519Ops.*;

import java.math.BigInteger;
import java.util.List;

/**
 * Chains a few futures on the direct executor and multiplies two field elements modulo 2^255-19.
 */
public class FuturesExample {
    public static void main(String[] args) throws Exception {
        ObservableFuture sum = transform(immediateFuture(20), x -> (Integer) x + 1, directExecutor);
        ObservableFuture doubled = transformAsync(sum, x -> immediateFuture((Integer) x * 2), directExecutor);
        // The failure's message is put into the fallback, which prints as "fallback after no
        // fill".
        ObservableFuture rescued = catching(immediateFailedFuture(new IllegalStateException("no fill")),
                IllegalStateException.class, e -> "fallback after " + ((Throwable) e).getMessage(), directExecutor);
        System.out.println("(20 + 1) * 2 = " + doubled.get());
        System.out.println("catching: " + rescued.get());
        // Joins both results in input order: 42, then the fallback string.
        System.out.println("allAsList: " + allAsList(List.of(doubled, rescued)).get());
        // 2^254 sits in limb 9 as 2^24 (limb 9 starts at bit 230); times 2 it wraps to 19.
        long[] a = new long[10], b = new long[10], out = new long[10];
        a[9] = 1 << 24;
        b[0] = 2;
        feMul(out, a, b);
        byte[] bytes = feToBytes(out);
        BigInteger v = BigInteger.ZERO;
        // The bytes are little-endian, so reading from byte 31 down builds the number most
        // significant byte first.
        for (int i = 31; i >= 0; i--) {
            // Masking with 255 keeps a negative byte from sign-extending.
            v = v.shiftLeft(8).or(BigInteger.valueOf(bytes[i] & 255));
        }
        System.out.println("2^254 * 2 mod 2^255-19 = " + v);
    }
}
