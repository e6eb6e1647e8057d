package ads.signal;

/**
 * Passed to ViewSignalProvider.populateViewSignals; the given code calls nothing on it.
 */
public interface ViewSignalListener {
}
