/*
 * Holds DataSoalEssayInternalDua items in a list that starts empty and is shared by reference with
 * callers.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalEssayInternalDua {

    /**
     * The field shares its type's name, so within this class an unqualified use in an expression
     * resolves to the field.
     */
    private List<DataSoalEssayInternalDua>DataSoalEssayInternalDua = new ArrayList<>();

    public List<DataSoalEssayInternalDua> getDataSoalEssayInternalDua() {
        return DataSoalEssayInternalDua;
    }

    public void setDataSoalEssayInternalDua(List<DataSoalEssayInternalDua> dataSoalEssayInternalDua) {
        DataSoalEssayInternalDua = dataSoalEssayInternalDua;
    }
}
