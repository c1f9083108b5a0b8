/*
 * Wraps one model file as its bare file name plus its whole content read into a string. The
 * content is read once, at construction.
 */
package com.dalneto.unrealcore.been.resource.been.modelmod;

import com.dalneto.unrealcore.application.base.FileUtil;

import java.io.File;
import java.io.IOException;

public class ModModelBeen {
    /**
     * Holds only File.getName(), so the directory part of the path is dropped.
     */
    private String fileName;
    private String geoModel;

    /**
     * A failed read is rethrown unchecked, so no half-filled object is returned from this
     * constructor.
     */
    public ModModelBeen(File file){
        this.fileName = file.getName();
        try {
            this.geoModel = FileUtil.readFileToString(file) ;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getGeoModel() {
        return this.geoModel;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGeoModel(String geoModel) {
        this.geoModel = geoModel;
    }

    public String toString() {
        return "ModModelBeen(fileName=" + this.getFileName() + ", geoModel=" + this.getGeoModel() + ")";
    }

    /**
     * Leaves fileName and geoModel null until the setters fill them.
     */
    public ModModelBeen() {
    }
}
