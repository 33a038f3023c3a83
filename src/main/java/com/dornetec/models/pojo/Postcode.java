/*
 * Holds one lookup result: a place paired with its postcode, both as text.
 */
package com.dornetec.models.pojo;

/**
 * A place and its postcode.
 */
public class Postcode {
    private String address;
    private String postNumber;

    public String getAddress() {
        return address;
    }

    public String getPostNumber() {
        return postNumber;
    }
}
