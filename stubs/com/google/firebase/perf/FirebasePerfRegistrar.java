package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase's performance registrar: builds the performance component for the app
 * name that the container hands it.
 */
public final class FirebasePerfRegistrar {
    public static FirebasePerformance buildComponent(ComponentContainer container) {
        return new FirebasePerformance(container.get(String.class));
    }
}
