/*
 * Holds three string fields for one DataJadwal entry, each with a setter and getter that store and
 * return the value as given.
 */
package com.symevex.mimobile.model;

public class DataJadwal {

    /**
     * Stored as given; nothing here checks for null or for duplicates across entries.
     */
    private String kodejadwal;
    private String title;
    /**
     * Kept as text with no date format check.
     */
    private String tanggalmulai;

    public void setkodejadwal(String kodejadwal) {
        this.kodejadwal = kodejadwal;
    }

    public String getkodejadwal() {
        return kodejadwal;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String gettitle() {
        return title;
    }

    public void settanggalmulai(String tanggalmulai) {
        this.tanggalmulai = tanggalmulai;
    }

    public String gettanggalmulai() {
        return tanggalmulai;
    }

}
