/*
 * Adds model settings to the default module data: a model type, a resource path, hidden part names
 * and a LocationBeen that holds scale and rotation. The configuration constructor lets the parent
 * read the shared keys, sets the module type to Model, then reads ModelType, ResourcePath, Size,
 * XRot and YRot under the same start path. copy chains through both protected copy constructors,
 * so both levels of state are carried over.
 */
package com.dalneto.unrealcore.been.display.module.display;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.been.display.module.DefaultModuleData;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
@Setter
@ToString
public class ModelModuleData extends DefaultModuleData {
    /**
     * 模型类型
     */
    private ModelType modelType = ModelType.DEFAULT;
    /**
     * 模型路径
     */
    private String resourcePath = "";
    /**
     * 隐藏零件列表
     */
    private List<String> hiddenParts = new ArrayList<>();

    /**
     * Replaced as a whole by the configuration constructor; hiddenParts starts empty and neither
     * constructor here reads it.
     */
    private LocationBeen locationBeen = new LocationBeen();

    public ModelModuleData() {}

    public ModelModuleData(String startPath, FileConfiguration fileConfiguration){
        super(startPath, fileConfiguration);
        this.setModuleType(ModuleType.Model);
        // The ModelType text, with "BBMODEL" passed as its default, is converted by ModelType.to.
        this.modelType = ModelType.to(YmlFileUtil.getString(fileConfiguration, startPath + ".ModelType", "BBMODEL"));
        this.resourcePath = YmlFileUtil.getString(fileConfiguration, startPath + ".ResourcePath", "");

        // Size 2 becomes the string "2.0" through float concatenation. The rotations pass "-1" as
        // their default, and the position is fixed at "0","0","0".
        float size = YmlFileUtil.getFloat(fileConfiguration, startPath + ".Size", 1);
        String xRot = YmlFileUtil.getString(fileConfiguration, startPath + ".XRot", "-1");
        String yRot = YmlFileUtil.getString(fileConfiguration, startPath + ".YRot", "-1");

        this.locationBeen = new LocationBeen("0","0","0",
                xRot + "",
                yRot + "",
                "", size + "");
    }

    public ModelModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        // Like the parent's ID overload, the generated ID is set first and then replaced.
        this(startPath, fileConfiguration);
        this.setModuleID(moduleID);
    }

    /**
     * Changes the size inside the held LocationBeen, the same object that getLocationBeen returns.
     */
    public void setSize(float size) {
        this.locationBeen.setSize(size);
    }

    protected ModelModuleData(ModelModuleData moduleData){
        super(moduleData);
        this.modelType = moduleData.getModelType();
        this.resourcePath = moduleData.getResourcePath();
        // hiddenParts gets a new list, and the location comes from LocationBeen.copy rather than
        // the source's reference.
        this.hiddenParts = new ArrayList<>(moduleData.getHiddenParts());
        this.locationBeen = moduleData.getLocationBeen().copy();
    }

    @Override
    public ModelModuleData copy() {
        return new ModelModuleData(this);
    }

}
