package com.ixvelor.mycoachclassic.view.fragment.model;

import java.io.File;

/**
 * A picture of a drill: a local file not yet stored, or the address of a stored one.
 */
public class Picture {
    public boolean isLocal;
    public File file;
    public String imageUrl;

    public Picture(boolean isLocal, File file) {
        this.isLocal = isLocal;
        this.file = file;
    }

    public Picture(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
