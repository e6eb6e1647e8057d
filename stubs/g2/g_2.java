package g2;

/**
 * Stand-in for the billing library's product details: c is the product id.
 */
public final class g_2 {
    public final String c;

    public g_2(String productId) {
        c = productId;
    }
}
