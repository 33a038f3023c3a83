/*
 * Minimum background gap in milliseconds: 3 × 60 × 60 × 1000 = 10800000.
 */
package com.valsato.constants;

public class CommonConstants
{
  public static final long SESSION_TEME = 10800000;
}
