/*
 * Holds DataSoalInternalSatu items; the list starts empty and the getter hands out that same
 * object, so caller edits change this holder.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalInternalSatu {

    private List<DataSoalInternalSatu> DataSoalInternalSatu = new ArrayList<>();

    public List<DataSoalInternalSatu> getDataSoalInternalSatu() {
        return DataSoalInternalSatu;
    }

    public void setDataSoalInternalSatu(List<DataSoalInternalSatu> dataSoalInternalSatu) {
        DataSoalInternalSatu = dataSoalInternalSatu;
    }
}
