package com.google.firebase.abt.component;

import f6.c_2;

/**
 * Stand-in for Firebase's A/B-testing registrar: builds the A/B-testing component for the app
 * name that the container hands it.
 */
public final class AbtRegistrar {
    public static AbtComponent a(c_2 container) {
        return new AbtComponent(container.a(String.class));
    }
}
