/*
 * Gathers frames into one batch buffer through tryAppend. Frames that do not fit the batch's rules
 * are refused with false, and the caller keeps them. reset empties the batch so it can be filled
 * again.
 */
package ads.signal;

import java.nio.ByteBuffer;

public final class FrameBatch extends FrameBase {
    public long timestamp;
    public int frameCount;
    public int maxFrameCount = 32;

    /**
     * Frames carrying any of the three checked flags throw IllegalArgumentException instead of
     * being refused. A non-empty batch refuses a frame when it already holds maxFrameCount frames,
     * when the frame's sign-bit flag differs from the batch's, or when its data would take the
     * buffer past 3,072,000 bytes.
     */
    public final boolean tryAppend(FrameBase frameBase) {
        Checks.checkArgument(!frameBase.hasFlag(1073741824));
        Checks.checkArgument(!frameBase.hasFlag(268435456));
        Checks.checkArgument(!frameBase.hasFlag(4));
        if (hasFrames()) {
            if (frameCount < maxFrameCount && frameBase.hasFlag(Integer.MIN_VALUE) == hasFlag(Integer.MIN_VALUE)) {
                ByteBuffer frameData = frameBase.data;
                if (frameData != null) {
                    if (data != null && data.position() + frameData.remaining() > 3072000) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        // The increment always runs; only the first frame sets the batch time and copies its flag
        // 1.
        if (frameCount++ == 0) {
            timeUs = frameBase.timeUs;
            if (frameBase.hasFlag(1)) {
                flags = 1;
            }
        }
        if (frameBase.hasFlag(Integer.MIN_VALUE)) {
            // This assignment replaces flags entirely, so a flag 1 set by the first frame is
            // cleared.
            flags = Integer.MIN_VALUE;
        }
        ByteBuffer frameData = frameBase.data;
        if (frameData != null) {
            ensureCapacity(frameData.remaining());
            data.put(frameData);
        }
        // timestamp records the time of the last appended frame, while timeUs keeps the first.
        timestamp = frameBase.timeUs;
        return true;
    }

    public FrameBatch(){
        super(2);
    }

    @Override
    public final void reset() {
        // frameCount must be cleared too, or hasFrames would keep reporting an old batch.
        super.reset();
        frameCount = 0;
    }

    public final boolean hasFrames() {
        return frameCount > 0;
    }
}
