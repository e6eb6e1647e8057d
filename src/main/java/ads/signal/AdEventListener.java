package ads.signal;

/**
 * Told of an ad event, e.g. when Curve25519Ops.destroy hands one on.
 */
public interface AdEventListener {
    void notifyEvent();
}
