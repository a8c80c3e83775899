package com.velriria.aistudent.base;

/**
 * 包含 id 和 name 的数据类
 */
public class IdNamePair {

    public int id;
    public String name;

    /**
     * Stores both values exactly as given. Name may be null.
     */
    public IdNamePair(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
