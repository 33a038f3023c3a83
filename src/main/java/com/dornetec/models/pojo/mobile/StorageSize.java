/*
 * Mutable pair of a float amount and its accompanying suffix string.
 */
package com.dornetec.models.pojo.mobile;

public class StorageSize {
    public float value;
    public String suffix;
}
