/*
 * Holds DataSoalPublikBsb items in an initially empty list that the getter exposes and the setter
 * replaces by reference.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalPublikBsb {

    private List<DataSoalPublikBsb> DataSoalPublikBsb = new ArrayList<>();

    public List<DataSoalPublikBsb> getDataSoalPublikBsb() {
        return DataSoalPublikBsb;
    }

    public void setDataSoalPublikBsb(List<DataSoalPublikBsb> dataSoalPublikBsb) {
        DataSoalPublikBsb = dataSoalPublikBsb;
    }
}
