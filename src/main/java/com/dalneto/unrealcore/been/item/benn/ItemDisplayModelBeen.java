/*
 * Holds one item's display model: the material and custom model data that pick the item, plus a
 * model kind, a resource path, a size and a location. The kind-specific setters each set the model
 * kind and the resource path together, and some also set width and height. Because of this, the
 * last setter called decides the kind. Width and height keep whatever an earlier call left when a
 * later setter does not touch them, so switching from an image to a text model keeps the image's
 * size.
 */
package com.dalneto.unrealcore.been.item.benn;

import com.dalneto.unrealcore.been.model.type.ModelPartType;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemDisplayModelBeen {
    private String material = "wooden_sword";
    private int customModelData = 0;
    private ModelType modelType = ModelType.DEFAULT;
    private String resourcePath = "";
    private float width = 1;
    private float height = 1;
    private LocationBeen locationBeen = new LocationBeen();
    /**
     * Maps each model part type to a part name. Only the two-argument constructor fills this map;
     * the other constructors leave it empty.
     */
    private Map<ModelPartType, String> modelPartTypeStringMap = new HashMap<>();

    public ItemDisplayModelBeen(String material, int customModelData){
        this.material = material;
        this.customModelData = customModelData;
        modelPartTypeStringMap.put(ModelPartType.HEAD, "Head");
        modelPartTypeStringMap.put(ModelPartType.LEFT_ARM, "T");
    }

    /**
     * Takes the material from the item type name in lower case, so a DIAMOND_SWORD stack gives
     * "diamond_sword". Custom model data stays 0 when the stack has no meta or no custom model
     * data, and the part-name map stays empty.
     */
    public ItemDisplayModelBeen(ItemStack itemStack){
        this.material = itemStack.getType().name().toLowerCase();
        ItemMeta itemMeta = itemStack.getItemMeta();
        if(itemMeta != null) {
            if(itemMeta.hasCustomModelData()){
                customModelData = itemMeta.getCustomModelData();
            }
        }
    }

    public void setArmour(String armour){
        this.modelType = ModelType.ARMOUR;
        this.resourcePath = armour;
    }
    public void setBBModel(String model){
        this.modelType = ModelType.BBMODEL;
        this.resourcePath = model;
    }
    /**
     * The block size is stored in width; height keeps its current value, which is 1 unless an
     * image or video setter changed it.
     */
    public void setBlock(String blockID, float blockSize){
        this.modelType = ModelType.BLOCK;
        this.resourcePath = blockID;
        this.width = blockSize;
    }
    public void setBMD(String bmdName){
        this.modelType = ModelType.BMD;
        this.resourcePath = bmdName;
    }
    public void setEpicFight(String resource){
        this.modelType = ModelType.EPICFIGHT;
        this.resourcePath = resource;
    }
    /**
     * Sets both width and height from the image size, as the video setter does for a video.
     */
    public void setImage(String imageLocation, float imageWidth, float imageHeight){
        this.modelType = ModelType.IMAGE;
        this.resourcePath = imageLocation;
        this.width = imageWidth;
        this.height = imageHeight;
    }
    public void setItem(String materialID, int customModelData){
        this.modelType = ModelType.ITEM;
        this.resourcePath = materialID;
        this.width = customModelData;
    }
    public void setOBJ(String objName){
        this.modelType = ModelType.OBJ;
        this.resourcePath = objName;
    }
    public void setPK(String pkName){
        this.modelType = ModelType.PK;
        this.resourcePath = pkName;
    }
    public void setText(String text){
        this.modelType = ModelType.TEXT;
        this.resourcePath = text;
    }

    public void setVideo(String videoPlayer, float videoWidth, float videoHeight){
        this.modelType = ModelType.VIDEO;
        this.resourcePath = videoPlayer;
        this.width = videoWidth;
        this.height = videoHeight;
    }



}
