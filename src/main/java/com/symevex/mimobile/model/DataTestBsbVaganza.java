/*
 * Carries one set of text values: training, program, nama and tanggal, followed by twenty-five
 * numbered slots, jawab1 to jawab25. Each field has its own setter, which stores the argument as
 * given, and a getter, which returns it unchanged, with no checks or conversion. No field depends
 * on another, so they can be filled in any order, and any of them may still be null when read.
 */
package com.symevex.mimobile.model;

public class DataTestBsbVaganza {
	/**
	 * training, like every field here, is a plain String that stays null until settraining is
	 * called.
	 */
	private String training;
	/**
	 * Accessors put the lower-case field name straight after set and get, so callers must spell
	 * them exactly this way, and renaming a field means renaming both of its methods.
	 */
	public void settraining(String training) {
		this.training = training;
	}	

	public String gettraining() {
		return training;
	}
	
	private String program;
	public void setprogram(String program) {
		this.program = program;
	}	

	public String getprogram() {
		return program;
	}
	
	private String nama;
	public void setnama(String nama) {
		this.nama = nama;
	}	

	public String getnama() {
		return nama;
	}
	
	/**
	 * tanggal is kept as text and never parsed, so it holds whatever format the caller supplied;
	 * comparing or sorting it compares strings, where "10" comes before "9".
	 */
	private String tanggal;
	public void settanggal(String tanggal) {
		this.tanggal = tanggal;
	}	

	public String gettanggal() {
		return tanggal;
	}
	
	/**
	 * jawab1 opens a run of twenty-five fields with one shared pattern; each numbered setter
	 * touches only its own field, so setting jawab3 leaves jawab1 and jawab2 as they were.
	 */
	private String jawab1;
	public void setjawab1(String jawab1) {
		this.jawab1 = jawab1;
	}	

	public String getjawab1() {
		return jawab1;
	}
	
	private String jawab2;
	public void setjawab2(String jawab2) {
		this.jawab2 = jawab2;
	}	

	public String getjawab2() {
		return jawab2;
	}
	
	private String jawab3;
	public void setjawab3(String jawab3) {
		this.jawab3 = jawab3;
	}	

	public String getjawab3() {
		return jawab3;
	}
	
	private String jawab4;
	public void setjawab4(String jawab4) {
		this.jawab4 = jawab4;
	}	

	public String getjawab4() {
		return jawab4;
	}
	
	private String jawab5;
	public void setjawab5(String jawab5) {
		this.jawab5 = jawab5;
	}	

	public String getjawab5() {
		return jawab5;
	}
	
	private String jawab6;
	public void setjawab6(String jawab6) {
		this.jawab6 = jawab6;
	}	

	public String getjawab6() {
		return jawab6;
	}
	
	private String jawab7;
	public void setjawab7(String jawab7) {
		this.jawab7 = jawab7;
	}	

	public String getjawab7() {
		return jawab7;
	}
	
	private String jawab8;
	public void setjawab8(String jawab8) {
		this.jawab8 = jawab8;
	}	

	public String getjawab8() {
		return jawab8;
	}
	
	private String jawab9;
	public void setjawab9(String jawab9) {
		this.jawab9 = jawab9;
	}	

	public String getjawab9() {
		return jawab9;
	}
	
	/**
	 * Numbered slots are separate fields rather than an array, so there is no index to loop over;
	 * reading all answers takes twenty-five distinct getter calls.
	 */
	private String jawab10;
	public void setjawab10(String jawab10) {
		this.jawab10 = jawab10;
	}	

	public String getjawab10() {
		return jawab10;
	}
	
	private String jawab11;
	public void setjawab11(String jawab11) {
		this.jawab11 = jawab11;
	}	

	public String getjawab11() {
		return jawab11;
	}
	
	private String jawab12;
	public void setjawab12(String jawab12) {
		this.jawab12 = jawab12;
	}	

	public String getjawab12() {
		return jawab12;
	}
	
	private String jawab13;
	public void setjawab13(String jawab13) {
		this.jawab13 = jawab13;
	}	

	public String getjawab13() {
		return jawab13;
	}
	
	private String jawab14;
	public void setjawab14(String jawab14) {
		this.jawab14 = jawab14;
	}	

	public String getjawab14() {
		return jawab14;
	}
	
	private String jawab15;
	public void setjawab15(String jawab15) {
		this.jawab15 = jawab15;
	}	

	public String getjawab15() {
		return jawab15;
	}
	
	private String jawab16;
	public void setjawab16(String jawab16) {
		this.jawab16 = jawab16;
	}	

	public String getjawab16() {
		return jawab16;
	}
	
	private String jawab17;
	public void setjawab17(String jawab17) {
		this.jawab17 = jawab17;
	}	

	public String getjawab17() {
		return jawab17;
	}
	
	private String jawab18;
	public void setjawab18(String jawab18) {
		this.jawab18 = jawab18;
	}	

	public String getjawab18() {
		return jawab18;
	}
	
	private String jawab19;
	public void setjawab19(String jawab19) {
		this.jawab19 = jawab19;
	}	

	public String getjawab19() {
		return jawab19;
	}
	
	private String jawab20;
	public void setjawab20(String jawab20) {
		this.jawab20 = jawab20;
	}	

	public String getjawab20() {
		return jawab20;
	}
	
	private String jawab21;
	public void setjawab21(String jawab21) {
		this.jawab21 = jawab21;
	}	

	public String getjawab21() {
		return jawab21;
	}
	
	private String jawab22;
	public void setjawab22(String jawab22) {
		this.jawab22 = jawab22;
	}	

	public String getjawab22() {
		return jawab22;
	}
	
	private String jawab23;
	public void setjawab23(String jawab23) {
		this.jawab23 = jawab23;
	}	

	public String getjawab23() {
		return jawab23;
	}
	
	private String jawab24;
	public void setjawab24(String jawab24) {
		this.jawab24 = jawab24;
	}	

	public String getjawab24() {
		return jawab24;
	}
	
	/**
	 * jawab25 is the last numbered slot, so a twenty-sixth value has no field in this class.
	 */
	private String jawab25;
	public void setjawab25(String jawab25) {
		this.jawab25 = jawab25;
	}	

	public String getjawab25() {
		return jawab25;
	}	
	
}
