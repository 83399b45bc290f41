/*
 * Serializable, mutable description of an image tagged by an int type, holding a path, an optional
 * URL, a thumbnail path and a separate URL image path.
 */
package com.example.domain.model;

import java.io.Serializable;

public class EditableImageModel implements Serializable {
    /**
     * Real type codes; the shared sentinel instances below use -2 and -1 instead, so type checks
     * must allow for those values.
     */
    public static final int TYPE_LOCAL  = 0;
    public static final int TYPE_REMOTE = 1;

    /**
     * Shared static instances, so calling a setter on one changes it for every user.
     */
    public static final EditableImageModel ADD_IMAGE_MODEL = new EditableImageModel(-2, "");
    public static final EditableImageModel DEFAULT_IMAGE_MODEL = new EditableImageModel(-1, "");

    private int mType;
    private String mPath;
    private String mUrl;
    private String mThumbnailPath;

    private String m_urlImagePath;

    public EditableImageModel(int type, String path) {
        mType = type;
        mPath = path;

        mUrl = null;

        m_urlImagePath = "";
    }

    /**
     * Unlike the two-argument constructor, this one leaves m_urlImagePath null.
     */
    public EditableImageModel(int type, String path, String url) {
        mType = type;
        mPath = path;
        mUrl = url;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * Null until setThumbnailPath is called, since neither constructor sets it.
     */
    public String getThumanailPath() { return mThumbnailPath; }

    public int getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUrlImagePath() { return m_urlImagePath; }

    public void setPath(String path) {
        mPath = path;
    }

    public void setThumbnailPath(String thumbnailPath) {mThumbnailPath = thumbnailPath; }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setUrlImagePath(String urlImagePath) { m_urlImagePath = urlImagePath; }
}
