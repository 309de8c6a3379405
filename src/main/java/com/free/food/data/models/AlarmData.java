/*
 * Plain data holder for one alarm: a time, a title, repeat and default flags, and a number, each
 * read and written through a getter and setter.
 */
package com.free.food.data.models;

/**
 * An alarm of the AlarmData table; custom alarms are the ones whose default flag is false.
 */
public class AlarmData {

    /**
     * Boxed rather than int, so it can be null until a value is assigned.
     */
    private Integer id;
    private String time;
    private boolean isDefault;
    private String title;
    private boolean repeat;
    private Integer number;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
