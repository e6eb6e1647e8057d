package core;

import com.google.common.base.Ticker;

/**
 * Shared services of the SDK; clock is the monotonic time source.
 */
public final class Services {
    public static final Services INSTANCE = new Services();
    public final Ticker clock = Ticker.systemTicker();
}
