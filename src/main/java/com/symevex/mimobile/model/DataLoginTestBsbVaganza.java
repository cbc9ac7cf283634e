/*
 * Pairs a namatraining string with a password string, each stored and returned unchanged by its
 * setter and getter.
 */
package com.symevex.mimobile.model;

public class DataLoginTestBsbVaganza {

    private String namatraining;
    /**
     * Held as a plain String and returned as stored, with no hashing or encoding here.
     */
    private String password;

    public void setnamatraining(String namatraining) {
        this.namatraining = namatraining;
    }

    public String getnamatraining() {
        return namatraining;
    }

    public void setpassword(String password) {
        this.password = password;
    }

    public String getpassword() {
        return password;
    }
}
