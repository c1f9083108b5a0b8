/*
 * Holds how an item is placed on a named part of an entity identified by uuidString and mark: the
 * part, equipment slot, position and rotation offsets, and the item as a material name plus custom
 * model data. Lombok adds the getters, setters, toString, a no-arg constructor that keeps the
 * field defaults, and an all-field constructor that copy() relies on.
 */
package com.dalneto.unrealcore.been.entity.gecko;

import com.dalneto.unrealcore.application.method.ItemFunction;
import com.dalneto.unrealcore.been.item.type.EquipmentSlotType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.inventory.ItemStack;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GeckoEntityItemBeen {

    private String uuidString = "";
    //鑒別碼
    private String mark = "Default";

    private String key = "Default";

    private String partName = "RightHandLocator";

    private EquipmentSlotType equipmentSlotType;

    private double posX;
    private double posY;
    private double posZ;
    private float rotX;
    private float rotY;
    private float rotZ;


    /**
     * Defaults to a wooden sword with custom model data 0 until either setItem overload runs.
     */
    private String itemMaterial = "wooden_sword";
    private int itemCMD = 0;

    public GeckoEntityItemBeen(String uuidString, EquipmentSlotType equipmentSlotType, double posX, double posY, double posZ, float rotX, float rotY, float rotZ) {
        this.uuidString = uuidString;
        this.equipmentSlotType = equipmentSlotType;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.rotX = rotX;
        this.rotY = rotY;
        this.rotZ = rotZ;
    }

    public GeckoEntityItemBeen(String uuidString, String mark, String key, String partName, EquipmentSlotType equipmentSlotType, double posX, double posY, double posZ, float rotX, float rotY, float rotZ) {
        this.uuidString = uuidString;
        this.mark = mark;
        this.key = key;
        this.partName = partName;
        this.equipmentSlotType = equipmentSlotType;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.rotX = rotX;
        this.rotY = rotY;
        this.rotZ = rotZ;
    }

    /**
     * Position fields are not set here, so posX, posY and posZ stay 0.0.
     */
    public GeckoEntityItemBeen(String uuidString, String mark, String key, String partName, EquipmentSlotType equipmentSlotType, float rotX, float rotY, float rotZ) {
        this.uuidString = uuidString;
        this.mark = mark;
        this.key = key;
        this.partName = partName;
        this.equipmentSlotType = equipmentSlotType;
        this.rotX = rotX;
        this.rotY = rotY;
        this.rotZ = rotZ;
    }

    public void setItem(ItemStack itemStack){
        // Every "minecraft:" in the name is removed, so "minecraft:iron_sword" is stored as
        // "iron_sword".
        itemMaterial = ItemFunction.getMaterialName(itemStack).replace("minecraft:", "");
        itemCMD = ItemFunction.getCustomModelData(itemStack);
    }

    /**
     * Stores the arguments as given, with no prefix stripping, so a namespaced name keeps its
     * prefix.
     */
    public void setItem(String material, int customModelData){
        itemMaterial = material;
        itemCMD = customModelData;
    }

    public GeckoEntityItemBeen copy(){
        // Passes the fields in declaration order to the all-field constructor; reordering
        // same-typed fields, such as the positions or rotations, would silently swap their values
        // in the copy.
        return new GeckoEntityItemBeen(this.uuidString, this.mark, this.key, this.partName, this.equipmentSlotType, this.posX, this.posY, this.posZ, this.rotX, this.rotY, this.rotZ, this.itemMaterial, this.itemCMD);
    }

}
