/*
 * Tree adapter that colors each node's background by a level assigned to it in the notes database.
 * The constructor loads the level entries once. getNodeBackground then scans them on every call
 * and parses each entry's comma-separated node ids. At the first entry that lists the node, it
 * picks a color from that entry's level (0 to 3) and the current theme tag. Nodes in no entry, or
 * with a level outside 0 to 3, get the theme's default node color, and updateItemView just defers
 * to the parent adapter.
 */
package app.notes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.rachittechnology.incometaxact1961.MainActivity;
import com.google.common.primitives.Ints;
import com.rachittechnology.incometaxact1961.R;

import java.util.ArrayList;
import java.util.Set;

import theme.ThemeHelper;
import tree.NodeInfo;
import tree.TreeState;

public final class LevelColorAdapter extends NodeTreeAdapter {
    /**
     * Application context of the activity; used to open the database, read the theme tag and
     * resolve color resources.
     */
    public Context context;
    /**
     * Level entries read only in the constructor; later database changes are not reloaded into
     * this list.
     */
    public final ArrayList<FancyLevelEntry> items;

    public LevelColorAdapter(MainActivity activity, Set allPaths, TreeState treeState) {
        super(activity, allPaths, treeState);
        context = activity.getApplicationContext();
        ArrayList<FancyLevelEntry> tempItems = new ArrayList<>();
        NotesDatabase db = null;
        // Any exception while opening the database or reading levels is swallowed, leaving items
        // as the empty list created above, so every node then gets the default color.
        try {
            db = new NotesDatabase(context);
            tempItems = db.getFancyAdapterLevels();
        } catch (Exception e) {

        }
        items = tempItems;

    }

    @Override
    public final Drawable getNodeBackground(NodeInfo<Long> node) {
         System.out.println("ID" + node.id);


        // Entries are tried in list order and the first whose ids contain the node wins, so a node
        // listed in two entries takes the earlier entry's level.
        for (FancyLevelEntry item : items) {
            String string = item.nodeIds;
            // All spaces, other whitespace and line breaks are stripped before splitting, so "
            // 12,\n 15" becomes "12,15" and splits into "12" and "15".
            string = string.replaceAll(" ", "");
            string = string.replaceAll("\\s+", "");
            string = string.replaceAll("\\r|\\n", "");
            String[] stringArr = string.split(",");
            // Slots whose text is not a valid int keep their default 0, so "12,x,15" gives [12, 0,
            // 15]; an empty id string splits into one empty token and gives [0].
            int[] stringIntArr = new int[stringArr.length];
            for (int ii = 0; ii < stringArr.length; ii++) {
                try {
                    stringIntArr[ii] = Integer.parseInt(stringArr[ii]);
                } catch (NumberFormatException nfe) {
                    // malformed entries stay 0
                };
            }

            // The node's long id is narrowed to int for this comparison, since the parsed ids are
            // ints.
            if (Ints.contains(stringIntArr, node.id.intValue())) {
                // Level is cast to int. For example, level 2 selects the level2 colors below, and
                // any value outside 0 to 3 goes to the default branch.
                int level = (int) item.level;
                int color;
                // Read once per matching node and reused by every isTheme check in the switch.
                String currThTag = ThemeHelper.getThemeTag(context);
                // For levels 0 to 3, themes are tested in a fixed order (default, black, night
                // mode, royal blue, lime, teal) and the first match picks that theme's color. An
                // unrecognized tag falls back to the default theme's color for that level.
                switch (level) {
                    case 0:
                        if (ThemeHelper.isTheme(context, R.string.AppThemeDefault, currThTag)) {
                            color = context.getResources().getColor(R.color.primary_single_node);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeBlack, currThTag)) {
                            color = context.getResources().getColor(R.color.primary_single_node_Black);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeNightMode, currThTag)) {
                            color = context.getResources().getColor(R.color.primary_single_node_night_mode);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeRoyalBlue, currThTag)) {
                            color = context.getResources().getColor(R.color.primary_single_node_royal_blue);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeLime, currThTag)) {
                            color = context.getResources().getColor(R.color.primary_single_node_lime);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeTeal, currThTag)) {
                            color = context.getResources().getColor(R.color.primary_single_node_teal);
                        } else {
                            color = context.getResources().getColor(R.color.primary_single_node);
                        }
                        break;
                    case 1:
                        if (ThemeHelper.isTheme(context, R.string.AppThemeDefault, currThTag)) {
                            color = context.getResources().getColor(R.color.level1_single_node);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeBlack, currThTag)) {
                            color = context.getResources().getColor(R.color.level1_single_node_Black);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeNightMode, currThTag)) {
                            color = context.getResources().getColor(R.color.level1_single_node_night_mode);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeRoyalBlue, currThTag)) {
                            color = context.getResources().getColor(R.color.level1_single_node_royal_blue);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeLime, currThTag)) {
                            color = context.getResources().getColor(R.color.level1_single_node_lime);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeTeal, currThTag)) {
                            color = context.getResources().getColor(R.color.level1_single_node_teal);
                        } else {
                            color = context.getResources().getColor(R.color.level1_single_node);
                        }
                        break;
                    case 2:
                        if (ThemeHelper.isTheme(context, R.string.AppThemeDefault, currThTag)) {
                            color = context.getResources().getColor(R.color.level2_single_node);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeBlack, currThTag)) {
                            color = context.getResources().getColor(R.color.level2_single_node_Black);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeNightMode, currThTag)) {
                            color = context.getResources().getColor(R.color.level2_single_node_night_mode);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeRoyalBlue, currThTag)) {
                            color = context.getResources().getColor(R.color.level2_single_node_royal_blue);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeLime, currThTag)) {
                            color = context.getResources().getColor(R.color.level2_single_node_lime);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeTeal, currThTag)) {
                            color = context.getResources().getColor(R.color.level2_single_node_teal);
                        } else {
                            color = context.getResources().getColor(R.color.level2_single_node);
                        }
                        break;
                    case 3:
                        if (ThemeHelper.isTheme(context, R.string.AppThemeDefault, currThTag)) {
                            color = context.getResources().getColor(R.color.level3_single_node);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeBlack, currThTag)) {
                            color = context.getResources().getColor(R.color.level3_single_node_Black);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeNightMode, currThTag)) {
                            color = context.getResources().getColor(R.color.level3_single_node_night_mode);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeRoyalBlue, currThTag)) {
                            color = context.getResources().getColor(R.color.level3_single_node_royal_blue);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeLime, currThTag)) {
                            color = context.getResources().getColor(R.color.level3_single_node_lime);
                        } else if(ThemeHelper.isTheme(context, R.string.AppThemeTeal, currThTag)) {
                            color = context.getResources().getColor(R.color.level3_single_node_teal);
                        } else {
                            color = context.getResources().getColor(R.color.level3_single_node);
                        }
                        break;
                    default:
                        // Levels other than 0 to 3 share the theme's default node color with nodes
                        // that no entry lists.
                        color = ThemeHelper.getDefaultNodeColor(currThTag, context);
                }
                // Returns at the first matching entry, so later entries are not parsed for this
                // node.
                return new ColorDrawable(color);
            }
        }

        // Reached when no entry lists the node, including when items is empty because loading
        // failed.
        int color = ThemeHelper.getDefaultNodeColor(ThemeHelper.getThemeTag(context), context);
        return new ColorDrawable(color);
    }

    /**
     * Adds no behavior; the parent adapter builds and fills the row view.
     */
    @Override
    public final LinearLayout updateItemView(View view, NodeInfo<Long> pathIdNode) {
        return super.updateItemView(view, pathIdNode);
    }
}
