/*
 * Holds DataTraining items in a list starting empty, returned live by the getter and replaced by
 * the setter.
 */
package com.symevex.mimobile.model;

import java.util.ArrayList;
import java.util.List;

public class CDataTraining {

    private List<DataTraining> DataTraining = new ArrayList<>();

    public List<DataTraining> getDataTraining() {
        return DataTraining;
    }

    public void setDataTraining(List<DataTraining> dataTraining) {
        DataTraining = dataTraining;
    }
}
