/*
 * Holds string fields for one DataEvaluasiInstruktur record; namatrainer, judultraining,
 * tanggaltraining and pukul each have a setter and getter that store and return the value
 * unchanged.
 */
package com.symevex.mimobile.model;

public class DataEvaluasiInstruktur {

    /**
     * This value is written through setpukul but read through getPukul, with different
     * capitalization.
     */
    private String pukul;
    private String namatrainer;
    private String judultraining;
    private String tanggaltraining;
    private String aspek1;
    private String aspek2;
    private String aspek3;
    private String aspek4;
    private String aspek5;
    private String aspek6;
    private String aspek7;
    private String aspek8;
    private String aspek9;
    private String saran;

    public void setnamatrainer(String namatrainer) {
        this.namatrainer = namatrainer;
    }

    public String getnamatrainer() {
        return namatrainer;
    }

    public void setjudultraining(String judultraining) {
        this.judultraining = judultraining;
    }

    public String getjudultraining() {
        return judultraining;
    }

    /**
     * Kept as plain text; no date parsing or format check happens when it is set.
     */
    public void settanggaltraining(String tanggaltraining) {
        this.tanggaltraining = tanggaltraining;
    }

    public String gettanggaltraining() {
        return tanggaltraining;
    }

    public void setpukul(String pukul) {
        this.pukul = pukul;
    }

    public String getPukul() {
        return pukul;
    }
}
