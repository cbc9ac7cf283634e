/*
 * Wraps DataSoalPublikDua items; the list begins empty and is shared by reference with whoever
 * calls the getter or setter.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalPublikDua {

    private List<DataSoalPublikDua> DataSoalPublikDua = new ArrayList<>();

    public List<DataSoalPublikDua> getDataSoalPublikDua() {
        return DataSoalPublikDua;
    }

    public void setDataSoalPublikDua(List<DataSoalPublikDua> dataSoalPublikDua) {
        DataSoalPublikDua = dataSoalPublikDua;
    }
}
