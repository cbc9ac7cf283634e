/*
 * Holds DataLoginTestBsbVaganza entries in a field named DataUser, starting empty; the setter
 * keeps the passed list itself, so later caller changes show here.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataLoginTestBsbVaganza {

    private List<DataLoginTestBsbVaganza> DataUser = new ArrayList<>();

    public List<DataLoginTestBsbVaganza> getDataLoginTestBsbVaganza() {
        return DataUser;
    }

    public void setDataLoginTestBsbVaganza(List<DataLoginTestBsbVaganza> dataUser) {
        DataUser = dataUser;
    }
}
