package g2;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing client; no store is reached. It answers from its input: a product
 * query gives one product per product asked for, a purchase query the purchases held here (none
 * unless a test adds one), and a launch answers unpaid (response 1, cancelled) and buys nothing.
 */
public final class c_2 {
    public final List<Purchase> purchases = new ArrayList<>();
    public final List<f_2> launched = new ArrayList<>();
    public boolean ready;

    public final void g(e_2 listener) {
        ready = true;
        listener.a(new a_2(0));
    }

    public final boolean c() {
        return ready;
    }

    public final a_2 d(Activity activity, f_2 params) {
        launched.add(params);
        return new a_2(1);
    }

    public final void e(k_2 params, h listener) {
        List<g_2> products = new ArrayList<>();
        for (k_2.b_2 product : params.products) {
            products.add(new g_2(product.productId));
        }
        listener.a(new a_2(0), products);
    }

    public final void f(l_2 params, i_2 listener) {
        listener.a(new ArrayList<>(purchases));
    }
}
