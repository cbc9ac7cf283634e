/*
 * Wraps a list of DataUser items, starting empty and shared by reference through getter and
 * setter.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataUser {

    private List<DataUser> DataUser = new ArrayList<>();

    public List<DataUser> getDataUser() {
        return DataUser;
    }

    public void setDataUser(List<DataUser> dataUser) {
        DataUser = dataUser;
    }
}
