/*
 * Holds DataLoginTestPublikDua entries in a field named DataUser, starting empty; getter and
 * setter share that one list reference with callers.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataLoginTestPublikDua {

    private List<DataLoginTestPublikDua> DataUser = new ArrayList<>();

    public List<DataLoginTestPublikDua> getDataLoginTestPublikDua() {
        return DataUser;
    }

    public void setDataLoginTestPublikDua(List<DataLoginTestPublikDua> dataUser) {
        DataUser = dataUser;
    }
}
