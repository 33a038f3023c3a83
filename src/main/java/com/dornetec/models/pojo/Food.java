package com.dornetec.models.pojo;

/**
 * A food deal in a city: seller, address, description, deal price and the price before the
 * deal, with its picture and page.
 */
public class Food {
    private String seller;
    private String addr;
    private String desc;
    private String price;
    private String prime;
    private String image;
    private String url;

    public String getSeller() {
        return seller;
    }

    public String getAddr() {
        return addr;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getPrime() {
        return prime;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
