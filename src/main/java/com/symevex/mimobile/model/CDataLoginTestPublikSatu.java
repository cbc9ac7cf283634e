/*
 * Keeps DataLoginTestPublikSatu entries in a field named DataUser; the getter returns the live
 * list and the setter swaps in the caller's list.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataLoginTestPublikSatu {

    private List<DataLoginTestPublikSatu> DataUser = new ArrayList<>();

    public List<DataLoginTestPublikSatu> getDataLoginTestPublikSatu() {
        return DataUser;
    }

    public void setDataLoginTestPublikSatu(List<DataLoginTestPublikSatu> dataUser) {
        DataUser = dataUser;
    }
}
