/*
 * Plain mutable holder pairing a card's total and free storage amounts.
 */
package com.dornetec.models.pojo.mobile;

public class SDCardInfo {
    public long total;
    public long free;
}
