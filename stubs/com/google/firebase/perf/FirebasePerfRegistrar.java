package com.google.firebase.perf;

import f6.c_2;

/**
 * Stand-in for Firebase's performance registrar: builds the performance component for the app
 * name that the container hands it.
 */
public final class FirebasePerfRegistrar {
    public static FirebasePerformance a(c_2 container) {
        return new FirebasePerformance(container.a(String.class));
    }
}
