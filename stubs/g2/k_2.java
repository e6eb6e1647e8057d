package g2;

import java.util.List;

/**
 * Stand-in for the billing library's product details query: the products asked for.
 */
public final class k_2 {
    public final List<b_2> products;

    public k_2(a_2 builder) {
        products = builder.products;
    }

    public static final class a_2 {
        public List<b_2> products;

        public final void a(List<b_2> productList) {
            products = productList;
        }
    }

    /**
     * One product asked for: its id and type.
     */
    public static final class b_2 {
        public final String productId;
        public final String productType;

        public b_2(a_2 builder) {
            productId = builder.a;
            productType = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;

            public final b_2 a() {
                return new b_2(this);
            }
        }
    }
}
