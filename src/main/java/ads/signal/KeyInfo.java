package ads.signal;

/**
 * One key of a keyset as stored: status code (3 enabled, 4 disabled, 5 destroyed), id, type URL
 * and how its output is prefixed.
 */
public final class KeyInfo {
    public enum OutputPrefix {
        TINK,
        LEGACY,
        RAW,
        CRUNCHY
    }

    public final int status;
    public final int keyId;
    public final String typeUrl;
    public final OutputPrefix outputPrefix;

    public KeyInfo(int status, int keyId, String typeUrl, OutputPrefix outputPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
    }
}
