package com.google.firebase.perf;

/**
 * Stand-in for Firebase's performance component of one app.
 */
public final class FirebasePerformance {
    public final String appName;

    public FirebasePerformance(String appName) {
        this.appName = appName;
    }

    @Override
    public final String toString() {
        return "Performance component of " + appName;
    }
}
