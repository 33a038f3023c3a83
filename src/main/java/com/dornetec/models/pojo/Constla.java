package com.dornetec.models.pojo;

/**
 * Horoscope of one sign for one period: star ratings (0 to 5), short values and the texts per
 * field.
 */
public class Constla {
    private String name;
    private float allStar;
    private float loveStar;
    private float careerStar;
    private float wealthStar;
    /**
     * Health index as shown, e.g. "85%".
     */
    private String healthStar;
    private String number;
    private String color;
    /**
     * The sign that gets along best in this period.
     */
    private String friend;
    private String summary;
    private String love;
    private String career;
    private String wealth;
    private String health;

    public String getName() {
        return name;
    }

    public float getAllStar() {
        return allStar;
    }

    public float getLoveStar() {
        return loveStar;
    }

    public float getCareerStar() {
        return careerStar;
    }

    public float getWealthStar() {
        return wealthStar;
    }

    public String getHealthStar() {
        return healthStar;
    }

    public String getNumber() {
        return number;
    }

    public String getColor() {
        return color;
    }

    public String getFriend() {
        return friend;
    }

    public String getSummary() {
        return summary;
    }

    public String getLove() {
        return love;
    }

    public String getCareer() {
        return career;
    }

    public String getWealth() {
        return wealth;
    }

    public String getHealth() {
        return health;
    }
}
