/*
 * Holds DataSoalEssayPublikDua items in a list that starts empty and is handed out and replaced by
 * reference.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalEssayPublikDua {

    /**
     * Unqualified DataSoalEssayPublikDua in an expression here resolves to this field, not the
     * type.
     */
    private List<DataSoalEssayPublikDua>DataSoalEssayPublikDua = new ArrayList<>();

    public List<DataSoalEssayPublikDua> getDataSoalEssayPublikDua() {
        return DataSoalEssayPublikDua;
    }

    public void setDataSoalEssayPublikDua(List<DataSoalEssayPublikDua> dataSoalEssayPublikDua) {
        DataSoalEssayPublikDua = dataSoalEssayPublikDua;
    }
}
