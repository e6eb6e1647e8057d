package ads.signal;

/**
 * One key of a converted keyset: status, id, type URL (without the common prefix) and output
 * prefix name.
 */
public final class KeysetEntry {
    public final KeyStatus status;
    public final int keyId;
    public final String typeUrl;
    public final String outputPrefix;

    public KeysetEntry(KeyStatus status, int keyId, String typeUrl, String outputPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
    }
}
