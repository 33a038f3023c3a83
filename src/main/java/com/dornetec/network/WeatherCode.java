package com.dornetec.network;

/**
 * Groups of weather conditions, in the order of the weather icons. AppUtils.mapCodeToType sorts a
 * condition code into a group and returns the group's number below, which is its ordinal plus 1.
 */
public enum WeatherCode {
    CLEAR_SKY, FEW_CLOUDS, OVERCAST, SHOWER, RAIN, THUNDER, SNOW, FOG, UNKNOWN;

    public static final int clear = 1;
    public static final int fewClouds = 2;
    public static final int clouds = 3;
    public static final int shower = 4;
    public static final int rain = 5;
    public static final int thunderstorm = 6;
    public static final int snow = 7;
    public static final int mist = 8;
    public static final int other = 9;
}
