package com.dornetec.models.pojo;

/**
 * A delivery address of the user; at most one is the default.
 */
public class PersonalAddress {
    private String name;
    private String tel;
    private String area;
    private String address;
    private String postcode;
    private boolean isDefault;

    /**
     * Takes the five fields of the add and edit forms.
     */
    public void set(String name, String tel, String area, String address, String postcode) {
        this.name = name;
        this.tel = tel;
        this.area = area;
        this.address = address;
        this.postcode = postcode;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getPostcode() {
        return postcode;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
