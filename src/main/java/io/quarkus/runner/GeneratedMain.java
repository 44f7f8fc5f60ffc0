package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's entry point.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        // Hands the arguments to Quarkus, which starts the application and keeps it running until
        // exit.
        Quarkus.run(args);
    }
}
