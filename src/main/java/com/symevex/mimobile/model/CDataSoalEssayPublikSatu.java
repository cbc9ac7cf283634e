/*
 * Wraps DataSoalEssayPublikSatu items; getter and setter share the same list object with callers,
 * so changes on either side are visible to both.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalEssayPublikSatu {

    private List<DataSoalEssayPublikSatu>DataSoalEssayPublikSatu = new ArrayList<>();

    public List<DataSoalEssayPublikSatu> getDataSoalEssayPublikSatu() {
        return DataSoalEssayPublikSatu;
    }

    public void setDataSoalEssayPublikSatu(List<DataSoalEssayPublikSatu> dataSoalEssayPublikSatu) {
        DataSoalEssayPublikSatu = dataSoalEssayPublikSatu;
    }
}
