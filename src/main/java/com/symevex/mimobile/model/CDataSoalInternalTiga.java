/*
 * Wraps DataSoalInternalTiga items in a list that starts empty and is shared, not copied, through
 * the getter and setter.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalInternalTiga {

    private List<DataSoalInternalTiga> DataSoalInternalTiga = new ArrayList<>();

    public List<DataSoalInternalTiga> getDataSoalInternalTiga() {
        return DataSoalInternalTiga;
    }

    public void setDataSoalInternalTiga(List<DataSoalInternalTiga> dataSoalInternalTiga) {
        DataSoalInternalTiga = dataSoalInternalTiga;
    }
}
