/*
 * Holds a list of DataJadwal entries; callers that add to the returned list change this object's
 * contents directly.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataJadwal {

    private List<DataJadwal> DataJadwal = new ArrayList<>();

    public List<DataJadwal> getDataJadwal() {
        return DataJadwal;
    }

    public void setDataJadwal(List<DataJadwal> dataJadwal) {
        DataJadwal = dataJadwal;
    }
}
