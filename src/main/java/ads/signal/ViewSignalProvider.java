/*
 * Declares two calls: one fills a JSON object with signals about a view and reports through a
 * listener, and one returns a view's signals as JSON.
 */
package ads.signal;

import android.view.View;

import org.json.JSONObject;

public interface ViewSignalProvider {
    void populateViewSignals(View view, JSONObject json, ViewSignalListener listener, boolean enabled, boolean force);

    JSONObject getViewSignals(View view);
}
