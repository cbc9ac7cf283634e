/*
 * Holds one record of four strings, nomor, soal, pilihan and jawaban, each stored by its setter
 * and returned unchanged by its getter.
 */
package com.symevex.mimobile.model;

public class DataSoalPublikDua {
	    /**
	     * Every field is null until its setter runs, and setters keep any value given, empty or
	     * null included.
	     */
	    private String nomor;
	    private String soal;
	    private String pilihan;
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
