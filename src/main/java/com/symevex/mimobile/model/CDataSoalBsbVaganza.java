/*
 * Wraps a list of DataSoalBsbVaganza items, starting empty.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataSoalBsbVaganza {

    /**
     * Inside this class the bare name DataSoalBsbVaganza in an expression means this field, not
     * the type.
     */
    private List<DataSoalBsbVaganza> DataSoalBsbVaganza = new ArrayList<>();

    public List<DataSoalBsbVaganza> getDataSoalBsbVaganza() {
        return DataSoalBsbVaganza;
    }

    public void setDataSoalBsbVaganza(List<DataSoalBsbVaganza> dataSoalBsbVaganza) {
        DataSoalBsbVaganza = dataSoalBsbVaganza;
    }
}
