/*
 * Holds an item key plus optional GUI and world display models, and turns display-model changes
 * into JSON messages for CoreItemController.sendPack. Setting or removing a display model
 * serializes a bean with ObjectUtil.toJson and sends it under a fixed tag. The guiModel and
 * worldModel fields are only stored and read back through the accessors and toString.
 */
package com.dalneto.unrealcore.item.content;

import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.application.method.ItemFunction;
import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.item.model.ItemModelRemoveBeen;
import com.dalneto.unrealcore.item.CoreItemController;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class UnrealItem {

    /**
     * Default key kept by the no-argument constructor until setItemID replaces it; the ItemStack
     * constructor overwrites it with the key from ItemFunction.getKey.
     */
    private String itemID = "stone:0";

    private ItemDefaultModelBeen guiModel = null;

    private ItemDefaultModelBeen worldModel = null;

    public UnrealItem(ItemStack itemStack){
        this.itemID = ItemFunction.getKey(itemStack);
    }

    /**
     * Sends the whole model bean as JSON under the tag ItemDisplayModelSet with a null first
     * argument; no field of this object changes.
     */
    public void setItemDisplayModel(ItemDefaultModelBeen itemDefaultModelBeen){
        String json = ObjectUtil.toJson(itemDefaultModelBeen);
        CoreItemController.sendPack(null, "ItemDisplayModelSet", json);
    }

    /**
     * Only material, custom model data and mark are copied into the removal bean, so any other
     * settings in the passed model are not sent.
     */
    public void removeItemDisplayModel(ItemDefaultModelBeen itemDefaultModelBeen){
        ItemModelRemoveBeen itemModelRemoveBeen = new ItemModelRemoveBeen(itemDefaultModelBeen.getMaterial(), itemDefaultModelBeen.getCustomModelData(), itemDefaultModelBeen.getMark());
        String json = ObjectUtil.toJson(itemModelRemoveBeen);
        CoreItemController.sendPack(null, "ItemDisplayModelRemove", json);
    }

    public void playerLogin(Player player){

    }

    public UnrealItem(){

    }

    public String getItemID() {
        return itemID;
    }

    public ItemDefaultModelBeen getGuiModel() {
        return guiModel;
    }

    public ItemDefaultModelBeen getWorldModel() {
        return worldModel;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public void setGuiModel(ItemDefaultModelBeen guiModel) {
        this.guiModel = guiModel;
    }

    public void setWorldModel(ItemDefaultModelBeen worldModel) {
        this.worldModel = worldModel;
    }

    @Override
    public String toString() {
        return "UnrealItem(itemID=" + this.getItemID() + ", guiModel=" + this.getGuiModel() + ", worldModel=" + this.getWorldModel() + ")";
    }
}
