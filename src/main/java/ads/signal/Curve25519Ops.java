/*
 * Groups static helpers of three kinds. Future utilities build derived futures and attach them as
 * listeners to an input future through a wrapped executor. Arithmetic over the field modulo p =
 * 2^255-19 works on ten signed limbs of alternating 26 and 25 bits. feMul and feSquare produce 19
 * raw limbs, fold them with feReduce, then normalise with feCarry, while feAdd and feSub leave
 * limbs unnormalised until a later multiply or feToBytes. convertKeyset copies key records into a
 * KeysetBuilder, and the instance method serves as a ListenerCallback.
 */
package ads.signal;

import android.os.SystemClock;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The shared INSTANCE is the object used where a ListenerCallback is needed; every other member is
 * static.
 */
@Deprecated
public final class Curve25519Ops implements ListenerCallback {
    public static final Curve25519Ops INSTANCE = new Curve25519Ops();
    public static final DirectExecutor directExecutor = new DirectExecutor(1);
    public static final Checks LOGGER = new Checks(null);
    /**
     * Byte index where each limb's lowest bit lands in the 32-byte encoding; limb 3 starts at bit
     * 26+25+26 = 77, which is byte 9.
     */
    public static final int[] BIT_OFFSETS = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /**
     * Bit position inside that byte; for limb 3, 77 - 72 = 5.
     */
    public static final int[] SHIFTS = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /**
     * 2^26-1 and 2^25-1, the full-limb values for even and odd limbs, indexed by limb parity.
     */
    public static final int[] MASKS = {67108863, 33554431};
    /**
     * Widths of even and odd limbs, indexed the same way as MASKS.
     */
    public static final int[] SHIFT_BITS = {26, 25};

    /**
     * The callback is wrapped in a CallbackRunnable, and the future runs it on the given executor
     * when it completes.
     */
    public static void addListener(ObservableFuture future, ResultCallback callback, Executor executor) {
        // A null callback throws NullPointerException before any listener is registered.
        Objects.requireNonNull(callback);
        future.addListener(new CallbackRunnable(future, callback, 5), executor);
    }

    /**
     * The iterable must be a Collection because of the cast. It is copied into a ReadOnlyList, so
     * later changes to the caller's collection do not reach the joiner.
     */
    public static FutureJoiner allAsList(Iterable iterable) {
        Objects.requireNonNull(iterable);
        ReadOnlyList futures = ReadOnlyList.copyOf((Collection) iterable);
        return new FutureJoiner(true, futures);
    }

    /**
     * Also copies the input, but returns a CollectingFuture in place of a FutureJoiner.
     */
    public static ObservableFuture allAsListSafe(Iterable iterable) {
        return new CollectingFuture(ReadOnlyList.copyOf((Collection) iterable));
    }

    /**
     * The returned future is itself the input's listener. It is created before registration so the
     * wrapped executor can refer to it.
     */
    public static ObservableFuture catching(ObservableFuture future, Class exceptionType, ValueFunction fallback, Executor executor) {
        CatchingFuture catchingFuture = new CatchingFuture(future, exceptionType, fallback);
        future.addListener(catchingFuture, ExecutorUtil.wrapExecutor(executor, catchingFuture));
        return catchingFuture;
    }

    /**
     * Same wiring as catching, but the fallback is an AsyncValueFunction.
     */
    public static ObservableFuture catchingAsync(ObservableFuture future, Class exceptionType, AsyncValueFunction fallback, Executor executor) {
        AsyncCatchingFuture catchingFuture = new AsyncCatchingFuture(future, exceptionType, fallback);
        future.addListener(catchingFuture, ExecutorUtil.wrapExecutor(executor, catchingFuture));
        return catchingFuture;
    }

    /**
     * Throws IllegalArgumentException instead of NullPointerException, with the caller's message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The message uses the canonical class name; String.valueOf turns a null name, as for an
     * anonymous class, into "null".
     */
    public static void checkSet(Object value, Class type) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Adds limb by limb with no carry, so sums can pass the 26/25-bit widths; they are normalised
     * later by feCarry inside feMul or feSquare, or by feToBytes.
     */
    public static void feAdd(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] + b[i];
        }
    }

    // Carries limbs into alternating 26/25-bit widths; the overflow limb folds back with 2^255 = 19 (mod p).
    public static void feCarry(long[] limbs) {
        // Needs an array of at least 11 limbs, because the pair loop carries into limbs[10]; it is
        // cleared first so only this call's overflow is folded.
        limbs[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            long limb = limbs[i];
            // Java division truncates toward zero, so a negative limb keeps a small negative
            // remainder and sends a negative carry up, instead of becoming positive.
            long carry = limb / 67108864;
            limbs[i] = limb - (carry << 26);
            limbs[i + 1] = limbs[i + 1] + carry;
            long nextCarry = limbs[i + 1] / 33554432;
            limbs[i + 1] = limbs[i + 1] - (nextCarry << 25);
            limbs[i + 2] = limbs[i + 2] + nextCarry;
        }
        // These three additions add 16, 2 and 1 times the overflow, 19 times in all, to limb 0
        // without a multiply.
        limbs[0] = (limbs[10] << 4) + limbs[0];
        limbs[0] = (limbs[10] * 2) + limbs[0];
        limbs[0] = limbs[10] + limbs[0];
        limbs[10] = 0;
        long low = limbs[0];
        // One more carry from limb 0 into limb 1, since the fold by 19 can push limb 0 past 26
        // bits; limb 1 is not carried again.
        long lowCarry = low / 67108864;
        limbs[0] = low - (lowCarry << 26);
        limbs[1] = limbs[1] + lowCarry;
    }

    /**
     * The 19-limb scratch array holds the full product. feReduce and feCarry then bring it down to
     * 10 limbs, which are copied to out, so out may alias a or b.
     */
    public static void feMul(long[] out, long[] a, long[] b) {
        long[] product = new long[19];
        feMulInto(product, a, b);
        feReduce(product);
        feCarry(product);
        System.arraycopy(product, 0, out, 0, 10);
    }

    // Schoolbook product into 19 limbs; odd-odd limb pairs are doubled for the mixed 26/25-bit radix.
    public static void feMulInto(long[] out, long[] a, long[] b) {
        // out[k] collects every a[i]*b[j] with i+j = k. For example, a[1]*b[1] has weight
        // 2^26*2^26 = 2^52, twice limb 2's weight 2^51, so it is doubled.
        out[0] = a[0] * b[0];
        out[1] = (a[1] * b[0]) + (a[0] * b[1]);
        out[2] = (a[0] * b[2]) + (a[2] * b[0]) + (a[1] * b[1] * 2);
        out[3] = (a[3] * b[0]) + (a[0] * b[3]) + (a[1] * b[2]) + (a[2] * b[1]);
        out[4] = (a[4] * b[0]) + (a[1] * b[3] * 2) + (a[2] * b[2]) + (a[0] * b[4]) + (a[3] * b[1] * 2);
        out[5] = (a[5] * b[0]) + (a[0] * b[5]) + (a[1] * b[4]) + (a[4] * b[1]) + (a[3] * b[2]) + (a[2] * b[3]);
        out[6] = (a[6] * b[0]) + (a[1] * b[5] * 2) + (a[2] * b[4]) + (a[4] * b[2]) + (a[0] * b[6]) + (a[5] * b[1] * 2) + (a[3] * b[3] * 2);
        out[7] = (a[7] * b[0]) + (a[0] * b[7]) + (a[1] * b[6]) + (a[6] * b[1]) + (a[2] * b[5]) + (a[5] * b[2]) + (a[3] * b[4]) + (a[4] * b[3]);
        out[8] = (a[8] * b[0]) + (a[1] * b[7] * 2) + (a[2] * b[6]) + (a[6] * b[2]) + (a[0] * b[8]) + (a[7] * b[1] * 2) + (a[3] * b[5] * 2) + (a[5] * b[3] * 2) + (a[4] * b[4]);
        out[9] = (a[9] * b[0]) + (a[4] * b[5]) + (a[5] * b[4]) + (a[3] * b[6]) + (a[6] * b[3]) + (a[2] * b[7]) + (a[7] * b[2]) + (a[1] * b[8]) + (a[8] * b[1]) + (a[0] * b[9]);
        out[10] = (a[5] * b[5] * 2) + (a[3] * b[7] * 2) + (a[7] * b[3] * 2) + (a[1] * b[9] * 2) + (a[9] * b[1] * 2) + (a[4] * b[6]) + (a[6] * b[4]) + (a[2] * b[8]) + (a[8] * b[2]);
        out[11] = (a[5] * b[6]) + (a[6] * b[5]) + (a[4] * b[7]) + (a[7] * b[4]) + (a[3] * b[8]) + (a[8] * b[3]) + (a[2] * b[9]) + (a[9] * b[2]);
        out[12] = (a[6] * b[6]) + (a[5] * b[7] * 2) + (a[7] * b[5] * 2) + (a[3] * b[9] * 2) + (a[9] * b[3] * 2) + (a[4] * b[8]) + (a[8] * b[4]);
        out[13] = (a[6] * b[7]) + (a[7] * b[6]) + (a[5] * b[8]) + (a[8] * b[5]) + (a[4] * b[9]) + (a[9] * b[4]);
        out[14] = (a[7] * b[7] * 2) + (a[5] * b[9] * 2) + (a[9] * b[5] * 2) + (a[6] * b[8]) + (a[8] * b[6]);
        out[15] = (a[7] * b[8]) + (a[8] * b[7]) + (a[6] * b[9]) + (a[9] * b[6]);
        out[16] = (a[8] * b[8]) + (a[7] * b[9] * 2) + (a[9] * b[7] * 2);
        out[17] = (a[8] * b[9]) + (a[9] * b[8]);
        out[18] = a[9] * 2 * b[9];
    }

    // Folds limbs 10..18 into 0..8, multiplying each by 19 since 2^255 = 19 (mod p).
    public static void feReduce(long[] limbs) {
        // Each high limb k+10 has weight 2^255 times limb k's weight, so it is added 19 times
        // (16+2+1) into limb k. Limb 9 has no partner above, and limbs 10..18 stay as they were;
        // feCarry ignores them except limb 10, which it clears first.
        limbs[8] = (limbs[18] * 16) + limbs[8];
        limbs[8] = (limbs[18] * 2) + limbs[8];
        limbs[8] = limbs[18] + limbs[8];
        limbs[7] = (limbs[17] * 16) + limbs[7];
        limbs[7] = (limbs[17] * 2) + limbs[7];
        limbs[7] = limbs[17] + limbs[7];
        limbs[6] = (limbs[16] * 16) + limbs[6];
        limbs[6] = (limbs[16] * 2) + limbs[6];
        limbs[6] = limbs[16] + limbs[6];
        limbs[5] = (limbs[15] * 16) + limbs[5];
        limbs[5] = (limbs[15] * 2) + limbs[5];
        limbs[5] = limbs[15] + limbs[5];
        limbs[4] = (limbs[14] * 16) + limbs[4];
        limbs[4] = (limbs[14] * 2) + limbs[4];
        limbs[4] = limbs[14] + limbs[4];
        limbs[3] = (limbs[13] * 16) + limbs[3];
        limbs[3] = (limbs[13] * 2) + limbs[3];
        limbs[3] = limbs[13] + limbs[3];
        limbs[2] = (limbs[12] * 16) + limbs[2];
        limbs[2] = (limbs[12] * 2) + limbs[2];
        limbs[2] = limbs[12] + limbs[2];
        limbs[1] = (limbs[11] * 16) + limbs[1];
        limbs[1] = (limbs[11] * 2) + limbs[1];
        limbs[1] = limbs[11] + limbs[1];
        limbs[0] = (limbs[10] * 16) + limbs[0];
        limbs[0] = (limbs[10] * 2) + limbs[0];
        limbs[0] = limbs[10] + limbs[0];
    }

    /**
     * Equals feMulInto(a, a) followed by reduction, but each symmetric pair a[i]*a[j], a[j]*a[i]
     * is computed once and doubled. For example, square[1] = 2*a0*a1, and square[4] uses 4*a1*a3
     * because that pair is also an odd-odd product.
     */
    public static void feSquare(long[] out, long[] a) {
        long[] square = new long[19];
        square[0] = a[0] * a[0];
        square[1] = (a[0] * 2) * a[1];
        square[2] = (a[0] * a[2] * 2) + (a[1] * a[1] * 2);
        square[3] = (a[1] * a[2]) + (a[0] * a[3]);
        square[3] = square[3] * 2;
        square[4] = (a[2] * a[2]) + (a[1] * 4 * a[3]) + ((a[0] * 2) * a[4]);
        square[5] = (a[2] * a[3]) + (a[1] * a[4]) + (a[0] * a[5]);
        square[5] = square[5] * 2;
        square[6] = (a[3] * a[3]) + (a[2] * a[4]) + (a[0] * a[6]) + ((a[1] * 2) * a[5]);
        square[6] = square[6] * 2;
        square[7] = (a[3] * a[4]) + (a[2] * a[5]) + (a[1] * a[6]) + (a[0] * a[7]);
        square[7] = square[7] * 2;
        square[8] = (a[2] * a[6]) + (a[0] * a[8]) + (a[1] * a[7] * 2) + (a[3] * a[5] * 2);
        square[8] = (square[8] * 2) + (a[4] * a[4]);
        square[9] = (a[4] * a[5]) + (a[3] * a[6]) + (a[2] * a[7]) + (a[1] * a[8]) + (a[0] * a[9]);
        square[9] = square[9] * 2;
        square[10] = (a[5] * a[5]) + (a[4] * a[6]) + (a[2] * a[8]) + ((a[3] * a[7] * 2) + (a[1] * a[9] * 2));
        square[10] = square[10] * 2;
        square[11] = (a[5] * a[6]) + (a[4] * a[7]) + (a[3] * a[8]) + (a[2] * a[9]);
        square[11] = square[11] * 2;
        square[12] = (a[4] * a[8]) + ((a[5] * a[7] * 2) + (a[3] * a[9] * 2));
        square[12] = (square[12] * 2) + (a[6] * a[6]);
        square[13] = (a[6] * a[7]) + (a[5] * a[8]) + (a[4] * a[9]);
        square[13] = square[13] * 2;
        square[14] = (a[7] * a[7]) + (a[6] * a[8]) + (a[5] * a[9] * 2);
        square[14] = square[14] * 2;
        square[15] = (a[7] * a[8]) + (a[6] * a[9]);
        square[15] = square[15] * 2;
        square[16] = (a[8] * a[8]) + (a[7] * 4 * a[9]);
        square[17] = (a[8] * 2) * a[9];
        square[18] = (a[9] * 2) * a[9];
        // Same reduction and carry as feMul, so out may alias a.
        feReduce(square);
        feCarry(square);
        System.arraycopy(square, 0, out, 0, 10);
    }

    /**
     * Limbs may turn negative here; feCarry and feToBytes both accept signed limbs.
     */
    public static void feSub(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            out[i] = a[i] - b[i];
        }
    }

    // Fully reduces the element in constant time and encodes it as 32 little-endian bytes.
    public static byte[] feToBytes(long[] input) {
        // Works on a copy, so the caller's limbs are left unchanged.
        long[] limbs = Arrays.copyOf(input, 10);
        for (int pass = 0; pass < 2; pass++) {
            int j = 0;
            while (j < 9) {
                long limb = limbs[j];
                int bits = SHIFT_BITS[j & 1];
                // For a negative limb this borrow is the count of 2^bits needed to make it
                // non-negative. For example, limb0 = -5 with 26 bits: (-5 >> 31 & -5) >> 26 = -1,
                // so the borrow is 1, limb0 becomes 2^26-5, and limb 1 drops by 1.
                int borrow = -(int) ((limb >> 31 & limb) >> bits);
                limbs[j] = limb + (borrow << bits);
                j++;
                limbs[j] -= borrow;
            }
            long top = limbs[9];
            // The top limb's borrow is taken from limb 0 times 19, because 2^255 = 19 (mod p).
            int topBorrow = -(int) ((top >> 31 & top) >> 25);
            limbs[9] = top + (topBorrow << 25);
            limbs[0] -= topBorrow * 19;
        }
        long low = limbs[0];
        // Limb 0 can turn negative again after the top limb's borrow, so it is corrected once more
        // before carrying.
        int lowBorrow = -(int) ((low >> 31 & low) >> 26);
        limbs[0] = low + (lowBorrow << 26);
        limbs[1] -= lowBorrow;
        for (int pass = 0; pass < 2; pass++) {
            int j = 0;
            while (j < 9) {
                long limb = limbs[j];
                int parity = j & 1;
                // An arithmetic shift splits off everything above the limb's width; the mask keeps
                // the low part, and the carry moves up.
                long carry = limb >> SHIFT_BITS[parity];
                limbs[j] = MASKS[parity] & limb;
                j++;
                limbs[j] += (int) carry;
            }
            // The top limb's bits above 25 fold into limb 0 times 19 in each pass, so the next
            // pass carries them on.
            limbs[0] += (limbs[9] >> 25) * 19;
            limbs[9] &= MASKS[1];
        }
        long top = limbs[9];
        limbs[9] = top & MASKS[1];
        // No bits above 25 are left in the top limb here. The mask starts all ones only if
        // limb 0 is at least 2^26-19, which is p's low limb.
        int mask = ~((int) (limbs[0] += (int) (top >> 25) * 19) - 67108845 >> 31);
        // For each remaining limb, diff has all 32 bits set only when the limb equals its full
        // MASKS value. The shifted ANDs narrow this to the sign bit, and >> 31 turns it into all
        // ones or zero, so the mask survives only when every limb is at its maximum.
        for (int j = 1; j < 10; j++) {
            int limb = (int) limbs[j];
            int diff = ~(MASKS[j & 1] ^ limb);
            int equal16 = diff & diff << 16;
            int equal8 = equal16 & equal16 << 8;
            int equal4 = equal8 & equal8 << 4;
            int equal2 = equal4 & equal4 << 2;
            mask &= (equal2 & equal2 + equal2) >> 31;
        }
        // When the mask is all ones, the value lies in [p, 2^255). Subtracting p limb by limb
        // (2^26-19 from limb 0, full masks elsewhere) gives the canonical residue with no branch.
        limbs[0] -= 0x3ffffed & mask;
        long oddMask = MASKS[1] & mask;
        limbs[1] -= oddMask;
        for (int j = 2; j < 10; j += 2) {
            limbs[j] -= MASKS[0] & mask;
            limbs[j + 1] -= oddMask;
        }
        // Moves each limb to its bit position inside its starting byte. Limb 1, for example,
        // begins at bit 26, which is bit 2 of byte 3.
        for (int j = 0; j < 10; j++) {
            limbs[j] <<= SHIFTS[j];
        }
        byte[] bytes = new byte[32];
        // Limbs cover disjoint bit ranges, so ORing four bytes of each shifted limb builds the
        // little-endian encoding; neighbouring limbs share a byte only at their boundary.
        for (int k = 0; k < 10; k++) {
            bytes[BIT_OFFSETS[k]] = (byte) (bytes[BIT_OFFSETS[k]] | (limbs[k] & 255));
            int index1 = BIT_OFFSETS[k] + 1;
            bytes[index1] = (byte) (bytes[index1] | ((limbs[k] >> 8) & 255));
            int index2 = BIT_OFFSETS[k] + 2;
            bytes[index2] = (byte) (bytes[index2] | ((limbs[k] >> 16) & 255));
            int index3 = BIT_OFFSETS[k] + 3;
            bytes[index3] = (byte) (bytes[index3] | ((limbs[k] >> 24) & 255));
        }
        return bytes;
    }

    /**
     * A null failure throws NullPointerException right away instead of producing a future.
     */
    public static ObservableFuture immediateFailedFuture(Throwable failure) {
        Objects.requireNonNull(failure);
        return new FailedFuture(failure);
    }

    public static ObservableFuture immediateFuture(Object value) {
        // Every null result shares the single ImmediateValueFuture.NULL instance.
        return value == null ? ImmediateValueFuture.NULL : new ImmediateValueFuture(value);
    }

    /**
     * Returns false and records nothing when the event name is null. Otherwise the event is
     * stamped with SystemClock.elapsedRealtime(), milliseconds since boot including deep sleep.
     */
    public static boolean logEvent(EventLogger eventLogger, EventName eventName, String... params) {
        if (eventName == null) {
            return false;
        }
        eventLogger.record(eventName, SystemClock.elapsedRealtime(), params);
        return true;
    }

    public static Object requireNonNullProvides(Object provider) {
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    /**
     * The TaskFuture is handed to the executor at once and is also the returned future, so the
     * caller sees the same object that runs the task.
     */
    public static ObservableFuture submit(TaskCallable task, Executor executor) {
        TaskFuture taskFuture = new TaskFuture(task);
        executor.execute(taskFuture);
        return taskFuture;
    }

    /**
     * A null function fails here, before any listener is registered.
     */
    public static ObservableFuture transform(ObservableFuture future, ValueFunction function, Executor executor) {
        Objects.requireNonNull(function);
        TransformFuture transformed = new TransformFuture(future, function);
        future.addListener(transformed, ExecutorUtil.wrapExecutor(executor, transformed));
        return transformed;
    }

    /**
     * Here the executor is null-checked up front, before the listener is wired.
     */
    public static ObservableFuture transformAsync(ObservableFuture future, AsyncValueFunction function, Executor executor) {
        Objects.requireNonNull(executor);
        AsyncTransformFuture transformed = new AsyncTransformFuture(future, function);
        future.addListener(transformed, ExecutorUtil.wrapExecutor(executor, transformed));
        return transformed;
    }

    /**
     * A future that is already done is returned as it is, with no timer scheduled. Otherwise the
     * same DeadlineTask is both scheduled for the timeout and registered to run inline when the
     * input completes. The scheduled handle is kept in deadlineFuture.timer.
     */
    public static ObservableFuture withTimeout(ObservableFuture future, long timeout, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        if (future.isDone()) {
            return future;
        }
        DeadlineFuture deadlineFuture = new DeadlineFuture(future);
        DeadlineTask deadlineTask = new DeadlineTask(deadlineFuture);
        deadlineFuture.timer = scheduledExecutorService.schedule(deadlineTask, timeout, timeUnit);
        future.addListener(deadlineTask, InlineExecutor.INSTANCE);
        return deadlineFuture;
    }

    /**
     * Fails with IllegalStateException instead of blocking when the future is not done yet; the
     * failure of a done future still comes out as ExecutionException.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (future.isDone()) {
            return FutureGetter.getUninterruptibly(future);
        }
        throw new IllegalStateException(TextFormat.format("Future was expected to be done: %s", future));
    }

    /**
     * Unwraps a failed future: an Error cause becomes an ExecutionFailure, and any other cause
     * becomes an UncheckedFailure.
     */
    public static Object getUnchecked(Future future) {
        try {
            return FutureGetter.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ExecutionFailure((Error) cause);
            }
            throw new UncheckedFailure(cause);
        }
    }

    public static Keyset convertKeyset(KeysetData keysetData) {
        KeysetBuilder keysetBuilder = new KeysetBuilder();
        Annotations annotations = keysetData.annotations;
        // Entries are null only after build(); each builder step checks this, so a built builder
        // rejects further changes.
        if (keysetBuilder.entries == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }
        keysetBuilder.annotations = annotations;
        for (List<KeyInfo> keys : keysetData.getEntries()) {
            for (KeyInfo keyInfo : keys) {
                // Status codes map as 3 to ENABLED, 4 to DISABLED and 5 to DESTROYED; any other
                // value throws.
                int i = keyInfo.status - 2;
                KeyStatus keyStatus;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw new IllegalStateException("Unknown key status");
                        }
                        keyStatus = KeyStatus.DESTROYED;
                    } else {
                        keyStatus = KeyStatus.DISABLED;
                    }
                } else {
                    keyStatus = KeyStatus.ENABLED;
                }
                int keyId = keyInfo.keyId;
                String typeUrl = keyInfo.typeUrl;
                // Drops the 34-character prefix "type.googleapis.com/google.crypto." so only the
                // rest of the type URL is stored.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeUrl = typeUrl.substring(34);
                }
                String name = keyInfo.outputPrefix.name();
                ArrayList<KeysetEntry> entries = keysetBuilder.entries;
                if (entries == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }
                entries.add(new KeysetEntry(keyStatus, keyId, typeUrl, name));
            }
        }
        // The primary key id is set only when a primary key is present; otherwise the builder
        // keeps its own default.
        KeyInfo primaryKey = keysetData.primary;
        if (primaryKey != null) {
            int primaryKeyId = primaryKey.keyId;
            if (keysetBuilder.entries == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }
            keysetBuilder.primaryKeyId = primaryKeyId;
        }
        try {
            // A GeneralSecurityException from build() is rethrown as IllegalStateException, so
            // callers see only unchecked failures.
            return keysetBuilder.build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Any listener that is not an AdEventListener throws ClassCastException.
     */
    @Override // ads.signal.ListenerCallback
    public void destroy(Object listener) {
        ((AdEventListener) listener).notifyEvent();
    }
}
