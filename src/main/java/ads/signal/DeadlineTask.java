package ads.signal;

/**
 * Settles its DeadlineFuture; it runs both on the timer and when the input completes.
 */
public final class DeadlineTask implements Runnable {
    public final DeadlineFuture deadlineFuture;

    public DeadlineTask(DeadlineFuture deadlineFuture) {
        this.deadlineFuture = deadlineFuture;
    }

    @Override
    public final void run() {
        deadlineFuture.settle();
    }
}
