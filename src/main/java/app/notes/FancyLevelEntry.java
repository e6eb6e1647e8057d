package app.notes;

/**
 * One row of UIFancyAdapter: a level and the comma-separated ids of the nodes at that level.
 */
public final class FancyLevelEntry {
    public long level;
    public String nodeIds;
}
