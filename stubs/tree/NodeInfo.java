package tree;

/**
 * Stand-in for a tree-list library's node: its id, level and whether it has children and is open.
 */
public final class NodeInfo<T> {
    public final T id;
    public final int level;
    public boolean withChildren;
    public boolean expanded = true;

    public NodeInfo(T id, int level) {
        this.id = id;
        this.level = level;
    }
}
