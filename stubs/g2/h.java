package g2;

import com.android.billingclient.api.a_2;

import java.util.List;

/**
 * Stand-in for the billing library's product details listener.
 */
public interface h {
    void a(a_2 result, List<g_2> products);
}
