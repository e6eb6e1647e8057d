package com.google.firebase.components;

/**
 * Stand-in for Firebase's component factory: builds a component from the container.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
