package ads.signal;

import java.nio.ByteBuffer;

/**
 * A frame's buffer: its data, start time and flags. The replacement mode says how data is grown:
 * 2 allocates direct buffers, any other mode heap buffers.
 */
public class FrameBase {
    public final int replacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public FrameBase(int replacementMode) {
        this.replacementMode = replacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Makes room for length more bytes after the position. A new, larger buffer keeps the bytes
     * written so far.
     */
    public final void ensureCapacity(int length) {
        if (data != null && data.remaining() >= length) {
            return;
        }
        int size = (data == null ? 0 : data.position()) + length;
        ByteBuffer grown = replacementMode == 2 ? ByteBuffer.allocateDirect(size) : ByteBuffer.allocate(size);
        if (data != null) {
            data.flip();
            grown.put(data);
        }
        data = grown;
    }

    /** Clears the flags, the time and the data, keeping the buffer for reuse. */
    public void reset() {
        flags = 0;
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
    }
}
