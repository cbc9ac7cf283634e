/*
 * Holds a list of DataBrosur items that starts empty; the getter returns that same list and the
 * setter replaces it by reference.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataBrosur {

    private List<DataBrosur> DataBrosur = new ArrayList<>();

    public List<DataBrosur> getDataBrosur() {
        return DataBrosur;
    }

    public void setDataBrosur(List<DataBrosur> dataBrosur) {
        DataBrosur = dataBrosur;
    }
}
