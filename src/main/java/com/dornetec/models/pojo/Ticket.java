package com.dornetec.models.pojo;

import java.util.List;

/**
 * A cinema showing the requested film: where it is, its distance from the request's position in
 * km, and its showings.
 */
public class Ticket {
    private String name;
    private String address;
    private String area;
    private double distance;
    private List<Detail> details;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public double getDistance() {
        return distance;
    }

    public List<Detail> getDetails() {
        return details;
    }

    /**
     * One showing: start time, hall and price.
     */
    public static class Detail {
        private String time;
        private String hall;
        private String price;

        public String getTime() {
            return time;
        }

        public String getHall() {
            return hall;
        }

        public String getPrice() {
            return price;
        }
    }
}
