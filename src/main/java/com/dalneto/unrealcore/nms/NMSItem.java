package com.dalneto.unrealcore.nms;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

public class NMSItem {

    /**
     * Writes the item as NBT text from the Bukkit API, e.g.
     * {"id":"minecraft:stone","Count":1,"tag":{"CustomModelData":5,"Damage":3,"display":{"Name":"{\"text\":\"A\"}"}}}.
     * The tag holds only what the item meta has, and is left out when the item has no meta (air).
     */
    public static String itemNBTtoString(@NotNull ItemStack itemStack){
        JsonObject itemObject = new JsonObject();
        // Material names are upper-case enum names. For example, DIAMOND_SWORD becomes
        // "minecraft:diamond_sword". Locale.ROOT keeps the lower-casing the same under any server
        // locale.
        itemObject.addProperty("id", "minecraft:" + itemStack.getType().name().toLowerCase(Locale.ROOT));
        itemObject.addProperty("Count", itemStack.getAmount());

        ItemMeta itemMeta = itemStack.getItemMeta();
        if(itemMeta != null){
            JsonObject tagObject = new JsonObject();
            if(itemMeta.hasCustomModelData()){
                tagObject.addProperty("CustomModelData", itemMeta.getCustomModelData());
            }
            // Zero damage is left out, so an undamaged item has no Damage key.
            if(itemMeta instanceof Damageable damageable && damageable.getDamage() != 0){
                tagObject.addProperty("Damage", damageable.getDamage());
            }
            if(itemMeta.hasDisplayName()){
                // As in NBT, the name is a JSON text component.
                JsonObject nameObject = new JsonObject();
                nameObject.addProperty("text", itemMeta.getDisplayName());
                JsonObject displayObject = new JsonObject();
                // Name holds JSON text as a string value, so its quotes are escaped again in the
                // final output.
                displayObject.addProperty("Name", nameObject.toString());
                tagObject.add("display", displayObject);
            }
            itemObject.add("tag", tagObject);
        }
        return itemObject.toString();
    }

    /**
     * Reads NBT text written by itemNBTtoString back into an ItemStack. A number may carry the NBT
     * type letter, as in the module default {Count:1b,id:"minecraft:stone"}.
     */
    public static ItemStack jsonStringToItemStack(@NotNull String jsonString){
        JsonObject itemObject = JsonParser.parseString(jsonString).getAsJsonObject();
        Material material = Material.matchMaterial(itemObject.get("id").getAsString());
        // Count is read as a string so that a type letter such as "1b" can be stripped first. A
        // missing Count gives 1.
        int count = itemObject.has("Count") ? nbtInt(itemObject.get("Count").getAsString()) : 1;
        ItemStack itemStack = new ItemStack(material, count);

        if(itemObject.has("tag")){
            JsonObject tagObject = itemObject.getAsJsonObject("tag");
            ItemMeta itemMeta = itemStack.getItemMeta();
            if(itemMeta != null){
                if(tagObject.has("CustomModelData")){
                    itemMeta.setCustomModelData(nbtInt(tagObject.get("CustomModelData").getAsString()));
                }
                if(tagObject.has("Damage") && itemMeta instanceof Damageable damageable){
                    damageable.setDamage(nbtInt(tagObject.get("Damage").getAsString()));
                }
                if(tagObject.has("display") && tagObject.getAsJsonObject("display").has("Name")){
                    String name = tagObject.getAsJsonObject("display").get("Name").getAsString();
                    // Only the component's "text" is kept, which is the only key itemNBTtoString
                    // writes.
                    itemMeta.setDisplayName(JsonParser.parseString(name).getAsJsonObject().get("text").getAsString());
                }
                // getItemMeta returns a copy of the meta, so the changes only reach the item once
                // it is set back here.
                itemStack.setItemMeta(itemMeta);
            }
        }
        return itemStack;
    }

    /**
     * An NBT number, with its type letter (b, s, l) if any.
     */
    private static int nbtInt(String value){
        // Only one trailing letter is removed, so "5b" gives 5 and "3s" gives 3. A decimal value,
        // or a value outside the int range, throws NumberFormatException.
        return Integer.parseInt(value.replaceFirst("[bBsSlL]$", ""));
    }

}
