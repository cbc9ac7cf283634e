/*
 * Holds four strings for one entry, kodejadwal, namatraining, tanggalmulai and lama, each stored
 * by its setter and returned unchanged by its getter.
 */
package com.symevex.mimobile.model;

public class DataTraining {
	private String kodejadwal;
	public void setkodejadwal(String kodejadwal) {
		this.kodejadwal = kodejadwal;
	}	

	public String getkodejadwal() {
		return kodejadwal;
	}
	
	private String namatraining;
	public void setnamatraining(String namatraining) {
		this.namatraining = namatraining;
	}	

	public String getnamatraining() {
		return namatraining;
	}
	
	/**
	 * tanggalmulai and lama stay text and are never parsed, so no date or number format is
	 * enforced here.
	 */
	private String tanggalmulai;
	public void settanggalmulai(String tanggalmulai) {
		this.tanggalmulai = tanggalmulai;
	}	

	public String gettanggalmulai() {
		return tanggalmulai;
	}
	
	private String lama;
	public void setlama(String lama) {
		this.lama = lama;
	}	

	public String getlama() {
		return lama;
	}
}
