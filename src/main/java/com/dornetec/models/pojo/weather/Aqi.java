/*
 * Fieldless type used by XApiService.getAqi and WeatherData; it carries no values.
 */
package com.dornetec.models.pojo.weather;

public class Aqi {
}
