package ads.signal;

import java.util.List;

/**
 * A converted keyset; primaryKeyId is null when no primary key was set.
 */
public final class Keyset {
    public final Annotations annotations;
    public final List<KeysetEntry> entries;
    public final Integer primaryKeyId;

    public Keyset(Annotations annotations, List<KeysetEntry> entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }
}
