package app.registrars;

import com.google.firebase.components.ComponentContainer;

/**
 * Builds a container and prints the component that each shared factory builds from it.
 */
public final class RegistrarExample {
    public static void main(String[] args) {
        ComponentContainer container = new ComponentContainer("example-app");
        System.out.println("kind 0: " + RegistrarFactory.abtRegistrar.create(container));
        System.out.println("kind 1: " + RegistrarFactory.perfRegistrar.create(container));
    }
}
