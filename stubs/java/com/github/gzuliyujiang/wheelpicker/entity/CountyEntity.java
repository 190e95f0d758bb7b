// Stand-in for the wheel picker library's CountyEntity (com.github.gzuliyujiang.wheelpicker, not served): a county
// (district) by name.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
