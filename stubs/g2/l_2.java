package g2;

/**
 * Stand-in for the billing library's purchases query: the product type asked for.
 */
public final class l_2 {
    public final String productType;

    public l_2(String productType) {
        this.productType = productType;
    }

    public static final class a_2 {
        public String a;

        public final l_2 a() {
            return new l_2(a);
        }
    }
}
