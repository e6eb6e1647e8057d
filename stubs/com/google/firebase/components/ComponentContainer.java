package com.google.firebase.components;

/**
 * Stand-in for Firebase's component container: hands a registrar the dependency of the type it
 * asks for.
 */
public final class ComponentContainer {
    public final Object[] dependencies;

    public ComponentContainer(Object... dependencies) {
        this.dependencies = dependencies;
    }

    public final <T> T get(Class<T> type) {
        for (Object dependency : dependencies) {
            if (type.isInstance(dependency)) {
                return type.cast(dependency);
            }
        }
        throw new IllegalArgumentException("No dependency of type " + type.getName());
    }
}
