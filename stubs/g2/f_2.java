package g2;

import java.util.List;

/**
 * Stand-in for the billing library's purchase flow parameters: the products to buy.
 */
public final class f_2 {
    public final List<b_2> products;

    public f_2(List<b_2> products) {
        this.products = products;
    }

    public static final class a_2 {
        public List<b_2> products;

        public final void b(List<b_2> productList) {
            products = productList;
        }

        public final f_2 a() {
            return new f_2(products);
        }
    }

    /**
     * One product to buy: its details.
     */
    public static final class b_2 {
        public final g_2 details;

        public b_2(g_2 details) {
            this.details = details;
        }

        public static final class a_2 {
            public g_2 details;

            public final void b(g_2 productDetails) {
                details = productDetails;
            }

            public final b_2 a() {
                return new b_2(details);
            }
        }
    }
}
