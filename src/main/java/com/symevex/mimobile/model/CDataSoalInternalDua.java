/*
 * Wraps DataSoalInternalDua items in one list, initially empty, which callers read and replace by
 * reference through the getter and setter.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalInternalDua {

    private List<DataSoalInternalDua> DataSoalInternalDua = new ArrayList<>();

    public List<DataSoalInternalDua> getDataSoalInternalDua() {
        return DataSoalInternalDua;
    }

    public void setDataSoalInternalDua(List<DataSoalInternalDua> dataSoalInternalDua) {
        DataSoalInternalDua = dataSoalInternalDua;
    }
}
