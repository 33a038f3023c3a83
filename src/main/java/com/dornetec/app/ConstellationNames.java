package com.dornetec.app;

import com.dornetec.network.DxApi;

/**
 * Sign names as the horoscope request takes them; a stored sign index picks from here.
 */
public final class ConstellationNames {
    public static final String[] NAMES = DxApi.ZODIAC_SIGNS;
}
