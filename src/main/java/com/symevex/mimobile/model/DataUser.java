package com.symevex.mimobile.model;

/**
 * The user that cekuser returns; nama stays null when the e-mail and password are not registered.
 */
public class DataUser {
    private String nama;

    public String getnama() {
        return nama;
    }
}
