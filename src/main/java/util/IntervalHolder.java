package util;

/**
 * An interval in milliseconds, read and written under lock.
 */
public final class IntervalHolder {
    public final Object lock = new Object();
    public long interval;
}
