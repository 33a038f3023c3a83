package com.dornetec.models.pojo;

/**
 * One entry of the bundled comweb.json: a site's label and its address.
 */
public class CommonWeb {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
