package com.velriria.aistudent.base;

import option.OptionData;

public class OptionItem implements OptionData {
    public String name;
    public int id;
    public int value;

    /**
     * id and value stay 0 with this constructor.
     */
    public OptionItem(String name) {
        this.name = name;
    }

    public OptionItem(String name, int id, int value) {
        this.name = name;
        this.id = id;
        this.value = value;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getValue() {
        return value;
    }
}
