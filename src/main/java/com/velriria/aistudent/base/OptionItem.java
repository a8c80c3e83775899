/*
 * Tab entry for a FlycoTabLayout tab bar: name is the title, id is returned as the selected icon
 * and value as the unselected icon.
 */
package com.velriria.aistudent.base;

import com.flyco.tablayout.listener.CustomTabEntity;

public class OptionItem implements CustomTabEntity {
    public String name;
    public int id;
    public int value;

    /**
     * Leaves id and value at 0.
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
    public int getTabSelectedIcon() {
        return id;
    }

    @Override
    public String getTabTitle() {
        return name;
    }

    @Override
    public int getTabUnselectedIcon() {
        return value;
    }
}
