/*
 * Keeps DataLoginTestInternalSatu entries in a field named DataUser; the getter exposes the live
 * list, and the setter stores the caller's list reference without copying.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataLoginTestInternalSatu {

    private List<DataLoginTestInternalSatu> DataUser = new ArrayList<>();

    public List<DataLoginTestInternalSatu> getDataLoginTestInternalSatu() {
        return DataUser;
    }

    public void setDataLoginTestInternalSatu(List<DataLoginTestInternalSatu> dataUser) {
        DataUser = dataUser;
    }
}
