/*
 * Gson-mapped wind reading: the direction comes from the JSON key deg and is stored as degree,
 * alongside speed. Accessors are plain.
 */
package com.dornetec.models.pojo.weather;

import com.google.gson.annotations.SerializedName;

public class Wind {
    @SerializedName("deg")
    private float degree;
    private float speed;

    public float getDegree() {
        return degree;
    }

    public float getSpeed() {
        return speed;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
