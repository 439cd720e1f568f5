/*
 * Holds a tile's label and image resource id, set in the constructor and read through the getters.
 */
package com.peldatec.calllogmonitor.cover;

/**
 * One tile of the home screen: its name and the id of its image.
 */
public class SimpleKeyModel {
    String name;
    int img;

    public SimpleKeyModel(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
