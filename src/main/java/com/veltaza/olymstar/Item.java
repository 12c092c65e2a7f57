/*
 * Every value is fixed in the constructor and only read back through the getters; the class has no
 * setters.
 */
package com.veltaza.olymstar;

/**
 * One row of the tips list: a drawable resource id, a title and a subtitle.
 */
public class Item {
    private int mImage;
    private String mTitle;
    private String mSub;

    public Item(int image, String title, String sub) {
        mImage = image;
        mTitle = title;
        mSub = sub;
    }

    public int getImage() {
        return mImage;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSub() {
        return mSub;
    }
}
