/*
 * Wraps DataSoalEssayInternalTiga items in one list; the setter stores whatever list it receives,
 * including null, without copying it.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalEssayInternalTiga {

    /**
     * Begins empty, so a fresh instance reports zero items until the setter or a caller's add
     * fills it.
     */
    private List<DataSoalEssayInternalTiga>DataSoalEssayInternalTiga = new ArrayList<>();

    public List<DataSoalEssayInternalTiga> getDataSoalEssayInternalTiga() {
        return DataSoalEssayInternalTiga;
    }

    public void setDataSoalEssayInternalTiga(List<DataSoalEssayInternalTiga> dataSoalEssayInternalTiga) {
        DataSoalEssayInternalTiga = dataSoalEssayInternalTiga;
    }
}
