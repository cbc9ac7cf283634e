/*
 * Holds DataSoalEssayInternalSatu items; the getter returns the live list, so additions by callers
 * change this object without the setter.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalEssayInternalSatu {

    /**
     * Starts as an empty ArrayList, so reading before any set yields zero items rather than null.
     */
    private List<DataSoalEssayInternalSatu>DataSoalEssayInternalSatu = new ArrayList<>();

    public List<DataSoalEssayInternalSatu> getDataSoalEssayInternalSatu() {
        return DataSoalEssayInternalSatu;
    }

    public void setDataSoalEssayInternalSatu(List<DataSoalEssayInternalSatu> dataSoalEssayInternalSatu) {
        DataSoalEssayInternalSatu = dataSoalEssayInternalSatu;
    }
}
