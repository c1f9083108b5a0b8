/*
 * Pairs a path string with an ImageBeen so the two travel as one message object. The no-argument
 * constructor leaves both fields null.
 */
package com.dalneto.unrealcore.been.resource.send;

import com.dalneto.unrealcore.been.resource.been.ImageBeen;

public class SendImageResourceBeen {

    private String path;

    /**
     * The reference is stored as given and not copied.
     */
    private ImageBeen imageBeen;

    public SendImageResourceBeen(String path, ImageBeen imageBeen){
        this.path = path;
        this.imageBeen = imageBeen;
    }

    public String getPath() {
        return this.path;
    }

    public ImageBeen getImageBeen() {
        return this.imageBeen;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setImageBeen(ImageBeen imageBeen) {
        this.imageBeen = imageBeen;
    }

    public String toString() {
        // The imageBeen part of the text comes from ImageBeen's own toString.
        return "SendImageResourceBeen(path=" + this.getPath() + ", imageBeen=" + this.getImageBeen() + ")";
    }

    public SendImageResourceBeen() {
    }
}
