package ads.signal;

import java.nio.ByteBuffer;

public final class FrameBatch extends FrameBase {
    public long timestamp;
    public int frameCount;
    public int maxFrameCount = 32;

    /**
     * The three flags below may never be appended. After the first frame, a frame is accepted only
     * if the count is under maxFrameCount, its MIN_VALUE flag matches the batch, and its data
     * keeps the buffer within 3,072,000 bytes.
     */
    public final boolean tryAppend(FrameBase frameBase) {
        Checks.checkArgument(!frameBase.hasFlag(1073741824));
        Checks.checkArgument(!frameBase.hasFlag(268435456));
        Checks.checkArgument(!frameBase.hasFlag(4));
        if (hasFrames()) {
            if (frameCount < maxFrameCount && frameBase.hasFlag(Integer.MIN_VALUE) == hasFlag(Integer.MIN_VALUE)) {
                ByteBuffer byteBuffer = frameBase.data;
                if (byteBuffer != null) {
                    ByteBuffer byteBuffer2 = super.data;
                    if (byteBuffer2 != null && byteBuffer2.position() + byteBuffer.remaining() > 3072000) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        int i = frameCount;
        frameCount = i + 1;
        // The first frame sets the batch start time and copies its flag 1.
        if (i == 0) {
            super.timeUs = frameBase.timeUs;
            if (frameBase.hasFlag(1)) {
                flags = 1;
            }
        }
        if (frameBase.hasFlag(Integer.MIN_VALUE)) {
            flags = Integer.MIN_VALUE;
        }
        ByteBuffer byteBuffer3 = frameBase.data;
        if (byteBuffer3 != null) {
            ensureCapacity(byteBuffer3.remaining());
            super.data.put(byteBuffer3);
        }
        // timestamp follows the last appended frame, while timeUs keeps the first.
        timestamp = frameBase.timeUs;
        return true;
    }

    public FrameBatch(){
        super(2);
    }

    @Override
    public final void reset() {
        super.reset();
        // The count must be cleared too, or hasFrames stays true after reset.
        frameCount = 0;
    }

    public final boolean hasFrames() {
        return frameCount > 0;
    }
}
