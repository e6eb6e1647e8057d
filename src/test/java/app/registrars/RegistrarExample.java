package app.registrars;

import f6.c_2;

/**
 * Builds a container and prints the component that each shared factory builds from it.
 */
public final class RegistrarExample {
    public static void main(String[] args) {
        c_2 container = new c_2("example-app");
        System.out.println("kind 0: " + RegistrarFactory.abtRegistrar.c(container));
        System.out.println("kind 1: " + RegistrarFactory.perfRegistrar.c(container));
    }
}
