package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase's A/B-testing registrar: builds the A/B-testing component for the app
 * name that the container hands it.
 */
public final class AbtRegistrar {
    public static AbtComponent buildComponent(ComponentContainer container) {
        return new AbtComponent(container.get(String.class));
    }
}
