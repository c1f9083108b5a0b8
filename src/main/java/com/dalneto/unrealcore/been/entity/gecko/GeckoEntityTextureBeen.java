/*
 * Pairs a texture path, and an optional Base64 image, with the listed bone names of an entity
 * identified by uuidString and mark.
 */
package com.dalneto.unrealcore.been.entity.gecko;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@NoArgsConstructor
@ToString
public class GeckoEntityTextureBeen {

    private String uuidString = "";
    //鑒別碼
    private String mark = "Default";

    private List<String> boneNameList = new ArrayList<>();

    private String texturePath = "";

    private String base64Image = "";


    public GeckoEntityTextureBeen(String uuidString, String mark, List<String> boneNameList, String texturePath) {
        this.uuidString = uuidString;
        this.mark = mark;
        // The caller's list is stored as is, so later changes to it show up here; base64Image
        // stays empty unless set.
        this.boneNameList = boneNameList;
        this.texturePath = texturePath;
    }
}
