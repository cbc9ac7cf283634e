package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalPublikTiga {

    private List<DataSoalPublikTiga> DataSoalPublikTiga = new ArrayList<>();

    public List<DataSoalPublikTiga> getDataSoalPublikTiga() {
        return DataSoalPublikTiga;
    }

    /**
     * Assigns the incoming list, whatever its parameter name, to the DataSoalPublikTiga field as
     * the new contents.
     */
    public void setDataSoalPublikTiga(List<DataSoalPublikTiga> dataSoalPublikDua) {
        DataSoalPublikTiga = dataSoalPublikDua;
    }
}
