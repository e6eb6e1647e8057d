/*
 * Tests the Curve25519Ops helpers against expected values. It covers the future helpers
 * (transform, catching, combining, listeners, timeouts and unchecked gets) and arithmetic in the
 * 10-limb field representation checked against BigInteger modulo 2^255-19. It also covers
 * conversion of keyset data into a Keyset, and the argument and state checks.
 */
package ads.signal;

import static ads.signal.Curve25519Ops.*;
import static java.math.BigInteger.ONE;
import static org.junit.Assert.*;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class Curve25519OpsTest {
    /**
     * Callbacks run on the calling thread, so the listener results checked later are already
     * present when addListener returns.
     */
    static final Executor E = directExecutor;
    static final BigInteger P = ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    /**
     * Returns what get threw, unwrapped one level: for a failed future that is its failure.
     * Returns null when get succeeds.
     */
    static Throwable cause(Future f) {
        try {
            f.get();
        } catch (Exception e) {
            return e.getCause();
        }
        return null;
    }

    static ObservableFuture pending() {
        // The executor drops the task, so the future stays pending until its run is called by
        // hand.
        return submit(() -> 8, r -> {});
    }

    @Test
    public void futures() throws Exception {
        IOException io = new IOException();
        ObservableFuture bad = immediateFailedFuture(io);
        assertNull(immediateFuture(null).get());
        assertSame(io, cause(bad));
        assertEquals(2, transform(immediateFuture(1), x -> (Integer) x + 1, E).get());
        assertSame(io, cause(transform(bad, x -> x, E)));
        assertEquals(3, transformAsync(immediateFuture(1), x -> immediateFuture((Integer) x + 2), E).get());
        assertEquals("c", catching(bad, IOException.class, t -> "c", E).get());
        assertSame(io, cause(catching(bad, IllegalStateException.class, t -> "c", E)));
        assertEquals("a", catchingAsync(bad, IOException.class, t -> immediateFuture("a"), E).get());
        List in = List.of(immediateFuture(1), bad);
        assertSame(io, cause(allAsList(in)));
        // allAsListSafe puts null in place of the failed element, [1, null], where allAsList above
        // fails as a whole.
        assertEquals(Arrays.asList(1, null), allAsListSafe(in).get());
        List got = new ArrayList();
        ResultCallback cb = new ResultCallback() {
            public void onSuccess(Object v) { got.add(v); }
            public void onFailure(Throwable t) { got.add(t); }
        };
        addListener(immediateFuture(5), cb, E);
        addListener(bad, cb, E);
        // Listeners fire in the order they were added: the value 5, then the IOException.
        assertEquals(List.of(5, io), got);
        assertEquals(7, submit(() -> 7, E).get());
        assertSame(io, cause(submit(() -> { throw io; }, E)));
        ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
        TaskFuture soon = (TaskFuture) pending();
        ObservableFuture w = withTimeout(soon, 1, TimeUnit.MINUTES, s);
        // Running the task completes it well inside the one-minute limit, so the wrapped future
        // yields its 8.
        soon.run();
        assertEquals(8, w.get());
        ObservableFuture late = pending();
        // This task never runs, so after 5 ms the wrapper fails with a TimeoutException.
        assertTrue(cause(withTimeout(late, 5, TimeUnit.MILLISECONDS, s)) instanceof TimeoutException);
        s.shutdown();
        // Shutdown and wait let the scheduled timeout finish before the input's cancellation is
        // checked.
        s.awaitTermination(9, TimeUnit.SECONDS);
        assertTrue(late.isCancelled());
        assertThrows(IllegalStateException.class, () -> getDone(pending()));
        Error err = new Error();
        // An Error comes out inside ExecutionFailure, and the IOException below comes out inside
        // UncheckedFailure, each as the cause.
        assertSame(err, assertThrows(ExecutionFailure.class, () -> getUnchecked(immediateFailedFuture(err))).getCause());
        assertSame(io, assertThrows(UncheckedFailure.class, () -> getUnchecked(bad)).getCause());
    }

    /**
     * Splits v into 10 limbs that alternate 26 and 25 bits, even limbs 26. Limb 0 holds bits 0 to
     * 25, limb 1 holds bits 26 to 50, and limb 9 starts at bit 230.
     */
    static long[] fe(BigInteger v) {
        long[] l = new long[10];
        for (int i = 0; i < 10; i++) {
            int bits = 26 - i % 2;
            l[i] = v.mod(ONE.shiftLeft(bits)).longValue();
            v = v.shiftRight(bits);
        }
        return l;
    }

    /**
     * feToBytes gives 32 little-endian bytes. They are reversed into r[1..32] and r[0] stays 0, so
     * the big-endian BigInteger is never negative.
     */
    static BigInteger big(long[] l) {
        byte[] b = feToBytes(l), r = new byte[33];
        for (int i = 0; i < 32; i++) r[32 - i] = b[i];
        return new BigInteger(r);
    }

    @Test
    public void field() {
        // Seed 7 makes the 100 random pairs the same on every run.
        Random r = new Random(7);
        long[] o = new long[10];
        for (int t = 0; t < 100; t++) {
            BigInteger x = new BigInteger(255, r).mod(P), y = new BigInteger(255, r).mod(P);
            long[] a = fe(x), b = fe(y);
            feMul(o, a, b);
            assertEquals(x.multiply(y).mod(P), big(o));
            feSquare(o, a);
            assertEquals(x.multiply(x).mod(P), big(o));
            feAdd(o, a, b);
            assertEquals(x.add(y).mod(P), big(o));
            feSub(o, a, b);
            assertEquals(x.subtract(y).mod(P), big(o));
        }
        // 2^254 plus 2^254 + 2^27 - 1 overflows 255 bits and carries between limbs 0 and 1. The
        // result must be reduced to 19 + 2^27 - 1.
        BigInteger h = ONE.shiftLeft(254), low = ONE.shiftLeft(27).subtract(ONE);
        feAdd(o, fe(h.add(low)), fe(h));
        assertEquals(h.shiftLeft(1).add(low).mod(P), big(o));
        // Inputs at or above the modulus must come out fully reduced: P gives 0, P + 10 gives 10,
        // and 2^255 - 1 gives 18.
        for (BigInteger v : List.of(P, P.add(BigInteger.TEN), ONE.shiftLeft(255).subtract(ONE)))
            assertEquals(v.mod(P), big(fe(v)));
    }

    @Test
    public void keyset() {
        KeyInfo.OutputPrefix raw = KeyInfo.OutputPrefix.RAW;
        KeyInfo a = new KeyInfo(3, 1, "type.googleapis.com/google.crypto.tink.AesGcmKey", KeyInfo.OutputPrefix.TINK),
                b = new KeyInfo(4, 2, "x/Y", raw);
        Annotations ann = new Annotations(Map.of("k", "v"));
        // The key lists are flattened in order, giving three entries: a, b, and the key with type
        // "z".
        Keyset k = convertKeyset(new KeysetData(ann, b, List.of(List.of(a, b), List.of(new KeyInfo(5, 3, "z", raw)))));
        assertSame(ann, k.annotations);
        // The primary is b, and its second constructor argument, 2, is the id expected here.
        assertEquals(2, (int) k.primaryKeyId);
        KeysetEntry e = k.entries.get(0);
        // The long type URL is expected to come out as tink.AesGcmKey, while x/Y stays unchanged.
        assertEquals("tink.AesGcmKey TINK x/Y", e.typeUrl + " " + e.outputPrefix + " " + k.entries.get(1).typeUrl);
        assertEquals(List.of(KeyStatus.ENABLED, KeyStatus.DISABLED, KeyStatus.DESTROYED), k.entries.stream().map(x -> x.status).toList());
        // A missing primary key fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> convertKeyset(new KeysetData(ann, null, List.of(List.of(new KeyInfo(2, 1, "t", raw))))));
        // A primary whose id, 9, matches no listed key fails with IllegalStateException caused by
        // a GeneralSecurityException.
        assertTrue(assertThrows(IllegalStateException.class, () -> convertKeyset(new KeysetData(ann, new KeyInfo(3, 9, "t", raw), List.of(List.of(a)))))
                .getCause() instanceof GeneralSecurityException);
    }

    @Test
    public void checks() {
        checkNotNull("x", "m");
        checkSet("x", String.class);
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> checkNotNull(null, "m")).getMessage());
        // checkSet builds its message from the class name followed by " must be set".
        assertEquals("java.lang.String must be set", assertThrows(IllegalStateException.class, () -> checkSet(null, String.class)).getMessage());
        int[] n = {0};
        // destroy is expected to call the listener exactly once.
        INSTANCE.destroy((AdEventListener) () -> n[0]++);
        assertEquals(1, n[0]);
    }
}
