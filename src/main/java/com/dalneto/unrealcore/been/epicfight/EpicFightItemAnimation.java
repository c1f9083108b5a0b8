/*
 * Pairs an item with an animation name under an id string. The item is described by a slot, a
 * description id and a custom model data number. Lombok adds accessors, toString and a no-argument
 * constructor, which keeps the presets: MAIN_HAND, "_sword", 0 and "hold_longsword".
 */
package com.dalneto.unrealcore.been.epicfight;

import com.dalneto.unrealcore.been.item.type.EquipmentSlotType;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Setter
@Getter
@ToString
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class EpicFightItemAnimation {
    //客戶UUID
    String uuidString = "";
    //裝備類型
    EquipmentSlotType equipmentSlotType = EquipmentSlotType.MAIN_HAND;
    //物品描述
    String descriptionId = "_sword";
    //物品模型
    int customModelData = 0;
    //動畫名稱
    String animationName = "hold_longsword";

    /**
     * The slot stays MAIN_HAND and customModelData stays 0.
     */
    public EpicFightItemAnimation(String uuidString, String descriptionId, String animationName){
        this.uuidString = uuidString;
        this.descriptionId = descriptionId;
        this.animationName = animationName;
    }

    /**
     * The slot stays MAIN_HAND; only the five-argument constructor or setEquipmentSlotType changes
     * it.
     */
    public EpicFightItemAnimation(String uuidString, String descriptionId, int customModelData, String animationName){
        this.uuidString = uuidString;
        this.descriptionId = descriptionId;
        this.customModelData = customModelData;
        this.animationName = animationName;
    }

    /**
     * Sets every field, so a null slot passed here replaces the MAIN_HAND default.
     */
    public EpicFightItemAnimation(String uuidString, EquipmentSlotType equipmentSlotType, String descriptionId, int customModelData, String animationName){
        this.uuidString = uuidString;
        this.equipmentSlotType = equipmentSlotType;
        this.descriptionId = descriptionId;
        this.customModelData = customModelData;
        this.animationName = animationName;
    }

}
