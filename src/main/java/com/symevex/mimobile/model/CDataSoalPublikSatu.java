/*
 * Holds DataSoalPublikSatu items in an initially empty list; the setter stores the caller's list
 * itself rather than copying entries.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalPublikSatu {

    private List<DataSoalPublikSatu> DataSoalPublikSatu = new ArrayList<>();

    public List<DataSoalPublikSatu> getDataSoalPublikSatu() {
        return DataSoalPublikSatu;
    }

    public void setDataSoalPublikSatu(List<DataSoalPublikSatu> dataSoalPublikSatu) {
        DataSoalPublikSatu = dataSoalPublikSatu;
    }
}
