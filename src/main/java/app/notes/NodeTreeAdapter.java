/*
 * Backs a list view with the tree state's visible nodes: count, items and ids all read
 * treeState.visible() at call time, and getView fills a recycled or newly inflated tree_list_item
 * row through updateItemView. Subclasses supply each row's background.
 */
package app.notes;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rachittechnology.incometaxact1961.MainActivity;
import com.rachittechnology.incometaxact1961.R;

import java.util.Set;

import tree.NodeInfo;
import tree.TreeState;

/**
 * Lists the tree's visible rows, each labelled with its section name, indented by its level and
 * backed by getNodeBackground.
 */
public abstract class NodeTreeAdapter extends BaseAdapter {
    public final MainActivity activity;
    public final TreeState<Long> treeState;

    /**
     * The selected set is not stored here; subclasses can reflect selection through
     * getNodeBackground.
     */
    public NodeTreeAdapter(MainActivity activity, Set selected, TreeState treeState) {
        this.activity = activity;
        this.treeState = treeState;
    }

    public abstract Drawable getNodeBackground(NodeInfo<Long> node);

    @Override
    public final int getCount() {
        return treeState.visible().size();
    }

    @Override
    public final NodeInfo<Long> getItem(int position) {
        return treeState.visible().get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The node's Long id doubles as the adapter's row id.
        return getItem(position).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, since updateItemView resets its label, padding and
        // background.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.tree_list_item, parent, false);
        }
        return updateItemView(convertView, getItem(position));
    }

    // Node ids start at 1, so node id n is labelled with the n-th section name.
    public LinearLayout updateItemView(View view, NodeInfo<Long> node) {
        LinearLayout row = (LinearLayout) view;
        TextView label = row.findViewById(R.id.demo_list_item_description);
        label.setText(activity.sectionNames[node.id.intValue() - 1]);
        // Padding is in pixels, 48 per level past a base of 16: a level 2 node gets 16 + 96 = 112
        // on the left.
        row.setPadding(16 + 48 * node.level, 16, 16, 16);
        row.setBackground(getNodeBackground(node));
        return row;
    }
}
