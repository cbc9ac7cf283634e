/*
 * Wraps a list of DataLoginInternal entries kept in a field named DataUser, which
 * getDataLoginInternal returns and setDataLoginInternal replaces.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataLoginInternal {

    private List<DataLoginInternal> DataUser = new ArrayList<>();

    public List<DataLoginInternal> getDataLoginInternal() {
        return DataUser;
    }

    public void setDataLoginInternal(List<DataLoginInternal> dataUser) {
        DataUser = dataUser;
    }
}
