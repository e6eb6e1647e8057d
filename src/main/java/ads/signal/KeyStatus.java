/*
 * The status a converted keyset entry carries: enabled, disabled or destroyed.
 */
package ads.signal;

public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
