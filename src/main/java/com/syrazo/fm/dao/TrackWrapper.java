/*
 * Plain entity for one TRACK_WRAPPER row; TrackWrapperDao reads and writes its three fields by
 * column position.
 */
package com.syrazo.fm.dao;

/**
 * Entity mapped to table "TRACK_WRAPPER": one row per album, holding its last played track.
 */
public class TrackWrapper {
    /** the album id */
    private Long id;
    /** the track as JSON */
    private String data;
    /**
     * Primitive, so it is never null and fits the NOT NULL column; an unset value is 0.
     */
    private long lastUpdateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
