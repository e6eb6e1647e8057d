package ads.signal;

import java.util.Collection;
import java.util.List;

/**
 * A keyset as stored: its keys in groups (e.g. by output prefix), the primary key (may be null)
 * and the annotations.
 */
public final class KeysetData {
    public final Annotations annotations;
    public final KeyInfo primary;
    public final Collection<List<KeyInfo>> entries;

    public KeysetData(Annotations annotations, KeyInfo primary, Collection<List<KeyInfo>> entries) {
        this.annotations = annotations;
        this.primary = primary;
        this.entries = entries;
    }

    public final Collection<List<KeyInfo>> getEntries() {
        return entries;
    }
}
