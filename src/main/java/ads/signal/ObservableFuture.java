package ads.signal;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that runs listeners when it completes; completion and listeners come from Guava.
 */
public interface ObservableFuture<V> extends ListenableFuture<V> {
}
