/*
 * Serializable, mutable record of one image: name, file path, thumbnail path, a selection flag and
 * an id.
 */
package com.example.domain.model;

import java.io.Serializable;

public class ImageModel implements Serializable {
    private String mId;
    private String mName;
    private boolean mIsSelected;
    private String mPath;
    private String mThumbnailPath;

    /**
     * The id is not set here and stays null until setId is called; the selection flag starts
     * false.
     */
    public ImageModel(String name, String path, String thumbnailPath) {
        mName = name;
        mPath = path;
        mThumbnailPath = thumbnailPath;
    }

    public String getId() { return mId; }

    public boolean getIsSelected() { return mIsSelected; }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    public String getThumbnailPath() {
        return mThumbnailPath;
    }

    public void setId(String id) { mId = id; }

    /**
     * Plain field write; this class holds no link to a containing collection.
     */
    public void setIsSelected(boolean selected) {
        mIsSelected = selected;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setThumbnailPath(String thumbnailPath) {
        mThumbnailPath = thumbnailPath;
    }
}
