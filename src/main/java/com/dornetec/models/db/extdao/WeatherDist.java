package com.dornetec.models.db.extdao;

/**
 * A place weather can be shown for; id is the weather service's city id, which the districts of
 * a city may share.
 */
public class WeatherDist {

    private Long   id;

    private String province;

    private String city;

    private String district;

    public WeatherDist() {
    }

    public WeatherDist(Long id, String province, String city, String district) {
        this.id = id;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public Long getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
