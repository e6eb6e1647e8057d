package ads.signal;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that already holds its value. NULL is the one shared future of a null value.
 */
public final class ImmediateValueFuture extends AbstractFuture<Object> implements ObservableFuture<Object> {
    public static final ImmediateValueFuture NULL = new ImmediateValueFuture(null);

    public ImmediateValueFuture(Object value) {
        set(value);
    }
}
