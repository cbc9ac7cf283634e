/*
 * Holds four string fields for one DataSoalEssayInternalSatu item, each with a setter and getter
 * that pass the value through unchanged.
 */
package com.symevex.mimobile.model;

public class DataSoalEssayInternalSatu {

    /**
     * Kept as a String, so numeric use requires parsing by the caller.
     */
    private String nomor;
    private String soal;
    private String pilihan;
    /**
     * Nothing here checks that jawaban relates to pilihan; both are independent strings.
     */
    private String jawaban;

    public void setnomor(String nomor) {
        this.nomor = nomor;
    }

    public String getnomor() {
        return nomor;
    }

    public void setsoal(String soal) {
        this.soal = soal;
    }

    public String getsoal() {
        return soal;
    }

    public void setpilihan(String pilihan) {
        this.pilihan = pilihan;
    }

    public String getpilihan() {
        return pilihan;
    }

    public void setjawaban(String jawaban) {
        this.jawaban = jawaban;
    }

    public String getjawaban() {
        return jawaban;
    }
}
