package ads.signal;

/**
 * Told a future's outcome: its value or the cause of its failure.
 */
public interface ResultCallback<V> {
    void onSuccess(V value);

    void onFailure(Throwable failure);
}
