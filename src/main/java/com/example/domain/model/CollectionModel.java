/*
 * Serializable holder for a path, a name, a selection flag and a growing list of ImageModel
 * entries.
 */
package com.example.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectionModel implements Serializable {
    private String mPath;
    private String mName;
    private boolean mIsSelected;
    private List<ImageModel> mImages;

    public CollectionModel(String path, String name) {
        mPath = path;
        mName = name;
        mImages = new ArrayList<>();
    }

    public void addImage(ImageModel image) {
        mImages.add(image);
    }

    public List<ImageModel> getImages() {
        // Returns the internal list itself, so changes made by a caller alter this model.
        return mImages;
    }

    public boolean getIsSelected() { return mIsSelected; }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    public void setIsSelected(boolean isSelected) { mIsSelected = isSelected; }

    /**
     * Inserts at index and shifts later images; ArrayList throws IndexOutOfBoundsException when
     * index is outside 0..size.
     */
    public void addImage(int index, ImageModel imageModel) { mImages.add(index, imageModel); }
}
