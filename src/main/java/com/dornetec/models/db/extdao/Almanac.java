package com.dornetec.models.db.extdao;

/**
 * Almanac text of one day: what the day suits and what it dreads, keyed by the day officer
 * (wielding, 0 to 11 for 建 to 闭) and the day's stem-branch (hseb, 0 to 59 from 甲子).
 */
public class Almanac {

    private Long    id;

    private Integer wielding;

    private Integer hseb;

    private String  suit;

    private String  dread;

    public Almanac() {
    }

    public Almanac(Long id) {
        this.id = id;
    }

    public Almanac(Long id, Integer wielding, Integer hseb, String suit, String dread) {
        this.id = id;
        this.wielding = wielding;
        this.hseb = hseb;
        this.suit = suit;
        this.dread = dread;
    }

    public String getDread() {
        return dread;
    }

    public Integer getHseb() {
        return hseb;
    }

    public Long getId() {
        return id;
    }

    public String getSuit() {
        return suit;
    }

    public Integer getWielding() {
        return wielding;
    }

    public void setDread(String dread) {
        this.dread = dread;
    }

    public void setHseb(Integer hseb) {
        this.hseb = hseb;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public void setWielding(Integer wielding) {
        this.wielding = wielding;
    }

}
