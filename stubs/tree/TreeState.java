package tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a tree-list library's state: nodes added in order with their level, all open at
 * first. A node's children are the nodes after it with a greater level.
 */
public final class TreeState<T> {
    public final List<NodeInfo<T>> nodes = new ArrayList<>();
    // Worked out once after each change, as the list adapter reads it for every row.
    private List<NodeInfo<T>> visibleRows;

    public final void add(T id, int level) {
        if (!nodes.isEmpty() && nodes.get(nodes.size() - 1).level < level) {
            nodes.get(nodes.size() - 1).withChildren = true;
        }
        nodes.add(new NodeInfo<>(id, level));
        visibleRows = null;
    }

    /**
     * The rows shown: every node whose ancestors are all open.
     */
    public final List<NodeInfo<T>> visible() {
        if (visibleRows != null) {
            return visibleRows;
        }
        List<NodeInfo<T>> rows = new ArrayList<>();
        int hiddenBelow = Integer.MAX_VALUE;
        for (NodeInfo<T> node : nodes) {
            if (node.level > hiddenBelow) {
                continue;
            }
            hiddenBelow = node.expanded ? Integer.MAX_VALUE : node.level;
            rows.add(node);
        }
        visibleRows = rows;
        return rows;
    }

    public final void toggle(NodeInfo<T> node) {
        node.expanded = !node.expanded;
        visibleRows = null;
    }
}
