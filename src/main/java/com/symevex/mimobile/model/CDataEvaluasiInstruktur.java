/*
 * Wraps a list of DataEvaluasiInstruktur records behind one getter and setter pair.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataEvaluasiInstruktur {

    /**
     * Starts as an empty ArrayList, so the getter returns non-null unless a caller passes null to
     * the setter.
     */
    private List<DataEvaluasiInstruktur> DataEvaluasiInstruktur = new ArrayList<>();

    public List<DataEvaluasiInstruktur> getDataEvaluasiInstruktur() {
        return DataEvaluasiInstruktur;
    }

    public void setDataEvaluasiInstruktur(List<DataEvaluasiInstruktur> dataEvaluasiInstruktur) {
        DataEvaluasiInstruktur = dataEvaluasiInstruktur;
    }
}
