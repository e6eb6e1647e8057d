package app.notes;

/**
 * One row of UIMap: the tree level of the ITA1961 row at the same position.
 */
public final class UiMapEntry {
    public String map;
}
