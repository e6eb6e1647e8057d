package ads.signal;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Collects the entries of a Keyset. build() sets entries to null, which marks the builder as used.
 */
public final class KeysetBuilder {
    public ArrayList<KeysetEntry> entries = new ArrayList<>();
    public Annotations annotations;
    public Integer primaryKeyId;

    public final Keyset build() throws GeneralSecurityException {
        if (entries == null) {
            throw new IllegalStateException("build cannot be called twice");
        }
        // A primary key id must name one of the entries.
        if (primaryKeyId != null) {
            boolean found = false;
            for (KeysetEntry entry : entries) {
                found |= entry.keyId == primaryKeyId;
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        Keyset keyset = new Keyset(annotations, Collections.unmodifiableList(entries), primaryKeyId);
        entries = null;
        return keyset;
    }
}
