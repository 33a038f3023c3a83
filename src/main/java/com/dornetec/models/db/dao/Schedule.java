/*
 * Plain data holder for one schedule entry: what it is and where, its start and end, and its
 * remind and repeat codes, all read and written through the getters and setters.
 */
package com.dornetec.models.db.dao;

public class Schedule {

    /**
     * Every field is boxed, so each can be null when unset; the no-argument and id-only
     * constructors leave the other fields null.
     */
    private Long id;
    private String what;
    private String where;
    private Long start;
    private Long end;
    private Integer remindType;
    private Integer repeatType;

    public Schedule() {
    }

    public Schedule(Long id) {
        this.id = id;
    }

    /**
     * Takes every field in declaration order and checks nothing, so start may be later than end
     * and any field may be null.
     */
    public Schedule(Long id, String what, String where, Long start, Long end, Integer remindType, Integer repeatType) {
        this.id = id;
        this.what = what;
        this.where = where;
        this.start = start;
        this.end = end;
        this.remindType = remindType;
        this.repeatType = repeatType;
    }

    public Long getEnd() {
        return end;
    }

    public Long getId() {
        return id;
    }

    public Integer getRemindType() {
        return remindType;
    }

    public Integer getRepeatType() {
        return repeatType;
    }

    public Long getStart() {
        return start;
    }

    public String getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public void setRepeatType(Integer repeatType) {
        this.repeatType = repeatType;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public void setWhere(String where) {
        this.where = where;
    }

}
