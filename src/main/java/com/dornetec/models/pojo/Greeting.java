package com.dornetec.models.pojo;

/**
 * The greeting text shown at the top of the home screen.
 */
public class Greeting {
    private String greeting;

    public String getGreeting() {
        return greeting;
    }
}
