/*
 * Finds the launcher activity from the package manager's launch intent, builds it through
 * Robolectric's setup and prints each tree row's level, background colour and text. It asserts
 * nothing, so it reports rows but cannot fail on them.
 */
package com.rachittechnology.incometaxact1961;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tree.NodeInfo;

/**
 * Starts the app's launcher activity under Robolectric, the Android host here, and prints the
 * tree's rows. Run by name: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launch target is not an Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        // Takes the list as the first child of the content view, so a layout with anything placed
        // before it breaks this cast.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(start.getSimpleName() + " shows " + list.getCount() + " rows:");
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so each colour is the one it
            // sets for that position.
            View row = list.getAdapter().getView(i, null, list);
            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF3366CC prints as 3366CC in the
            // six-digit field.
            System.out.printf("level %d  #%06X  %s%n", ((NodeInfo<?>) list.getItemAtPosition(i)).level,
                    ((ColorDrawable) row.getBackground()).getColor() & 0xFFFFFF,
                    ((TextView) row.findViewById(R.id.demo_list_item_description)).getText());
        }
    }
}
