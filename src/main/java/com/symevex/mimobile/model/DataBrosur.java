/*
 * Carries five string fields for one DataBrosur item, each read and written through a plain getter
 * and setter that store values unchanged.
 */
package com.symevex.mimobile.model;

public class DataBrosur {

    private String id;
    private String title;
    private String keterangan;
    private String img;
    /**
     * biaya is held as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String biaya;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The getter is spelled getid while the setter is setId, so callers must use these exact
     * names.
     */
    public String getid() {
        return id;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String gettitle() {
        return title;
    }

    public void setketerangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getketerangan() {
        return keterangan;
    }

    public void setimg(String img) {
        this.img = img;
    }

    public String getimg() {
        return img;
    }

    public void setbiaya(String biaya) {
        this.biaya = biaya;
    }

    public String getbiaya() {
        return biaya;
    }
}
