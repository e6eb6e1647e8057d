/*
 * Tests that FrameBatch merges frames into one batch and refuses frames past its limits. The batch
 * keeps the first frame's time and flags, takes the last frame's timestamp, and appends every
 * frame's bytes. It refuses a frame flagged Integer.MIN_VALUE, a 33rd frame, and any byte past
 * 3,072,000. reset empties it.
 */
package ads.signal;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import org.junit.Test;

public class FrameBatchTest {
    static FrameBase f(long t, int flags, byte[] d) {
        FrameBase f = new FrameBase(1);
        f.timeUs = t;
        f.flags = flags;
        f.data = ByteBuffer.wrap(d);
        return f;
    }

    @Test
    public void appendsRefusesResets() {
        FrameBatch b = new FrameBatch();
        assertTrue(b.tryAppend(f(5, 1, new byte[]{1, 2})));
        assertTrue(b.tryAppend(f(9, 0, new byte[]{3})));
        assertEquals(5, b.timeUs);
        assertEquals(9, b.timestamp);
        assertEquals(1, b.flags);
        b.data.flip();
        assertEquals(ByteBuffer.wrap(new byte[]{1, 2, 3}), b.data);
        // A frame whose flags are Integer.MIN_VALUE is refused even though it has no data.
        assertFalse(b.tryAppend(f(10, Integer.MIN_VALUE, new byte[0])));
        b.reset();
        assertEquals(0, b.flags);
        for (int i = 0; i < 32; i++) assertTrue(b.tryAppend(f(i, 0, new byte[0])));
        // After 32 empty frames the batch is full, so the 33rd is refused.
        assertFalse(b.tryAppend(f(32, 0, new byte[0])));
        b.reset();
        assertTrue(b.tryAppend(f(0, 0, new byte[3071999])));
        assertTrue(b.tryAppend(f(0, 0, new byte[1])));
        // 3,071,999 bytes plus 1 byte fill the batch exactly, so one more byte is refused.
        assertFalse(b.tryAppend(f(0, 0, new byte[1])));
    }
}
