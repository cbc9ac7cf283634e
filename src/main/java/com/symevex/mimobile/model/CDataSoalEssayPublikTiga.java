/*
 * Holds DataSoalEssayPublikTiga items in a list starting empty; the setter replaces the reference
 * and the getter returns it without copying.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalEssayPublikTiga {

    private List<DataSoalEssayPublikTiga> DataSoalEssayPublikTiga = new ArrayList<>();

    public List<DataSoalEssayPublikTiga> getDataSoalEssayPublikTiga() {
        return DataSoalEssayPublikTiga;
    }

    public void setDataSoalEssayPublikTiga(List<DataSoalEssayPublikTiga> dataSoalEssayPublikTiga) {
        DataSoalEssayPublikTiga = dataSoalEssayPublikTiga;
    }
}
