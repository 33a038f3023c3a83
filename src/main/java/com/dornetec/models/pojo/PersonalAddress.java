package com.dornetec.models.pojo;

/**
 * A delivery address of the user; at most one is the default.
 */
public class PersonalAddress {
    private String name;
    private String tel;
    private String address;
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
