/*
 * Holds a resource pack's URL, local path, password and cover flag, and builds getID from the
 * path. Lombok adds both constructors, the accessors and toString.
 */
package com.dalneto.unrealcore.been.resource.resource_pack;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class ResourcePackBeen {

    private String url = "";

    private String path = "config/UnrealCore/resourcepacks/resourcepack.zip";

    private String password = "123456";

    private boolean cover = false;

    /**
     * Sets only url, path and password, so cover stays false.
     */
    public ResourcePackBeen(String url, String path, String password){
        this.url = url;
        this.path = path;
        this.password = password;
    }

    /**
     * Keeps only the file name, so the default path gives "file/resourcepack.zip" and the
     * directory part is dropped.
     */
    public String getID(){
        File file = new File(path);
        return "file/" + file.getName();
    }

}
