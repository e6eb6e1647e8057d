package com.google.firebase.abt.component;

/**
 * Stand-in for Firebase's A/B-testing component of one app.
 */
public final class AbtComponent {
    public final String appName;

    public AbtComponent(String appName) {
        this.appName = appName;
    }

    @Override
    public final String toString() {
        return "A/B testing component of " + appName;
    }
}
