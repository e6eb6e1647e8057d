package ads.signal;

import android.view.View;

/**
 * A view's exposure: the share of its area on screen, from 0 (hidden) to 1 (fully shown).
 */
public final class ViewEvent {
    public final View view;
    public final float exposure;

    public ViewEvent(View view, float exposure) {
        this.view = view;
        this.exposure = exposure;
    }
}
