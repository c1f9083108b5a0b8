/*
 * Drives the entity, item and block model controllers for a joined player and checks the text
 * packets that player's linked client receives. Each packet is a "Channel:Type : payload" line,
 * and most payloads are JSON. Each test makes its controller calls inside Main.sync and only then
 * reads the client, taking the packets in the order the calls sent them. The entity test also
 * checks the UUID lookup against a spawn and a death event. One item test checks that the copies
 * made by copy() on each item model class are what the sent list shows.
 */
package com.dalneto.unrealcore.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalneto.unrealcore.application.method.EntityFunction;
import com.dalneto.unrealcore.been.entity.base.EntityBoundBox;
import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemArmourModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemBBModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemBMDModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemBlockModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemEpicFightModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemImageModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemItemModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemOBJModelBeen;
import com.dalneto.unrealcore.been.item.model.module.ItemTextModelBeen;
import com.dalneto.unrealcore.been.item.type.EquipmentSlotType;
import com.dalneto.unrealcore.block.CoreBlockController;
import com.dalneto.unrealcore.block.been.CoreBlockBeen;
import com.dalneto.unrealcore.entity.CoreEntityController;
import com.dalneto.unrealcore.item.CoreItemController;
import com.dalneto.unrealcore.item.been.CoreItemBeen;
import com.dalneto.unrealcore.item.content.UnrealItem;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.BoundingBox;
import org.junit.jupiter.api.Test;

class EntityItemBlockTest extends AreaTestBase {

    @Test
    void entityModelCommandsReachThePlayer() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // All four calls are made before any read, so the reads below must take the packets in
        // this same order.
        Main.sync(() -> {
            CoreEntityController.entityModelSet(steve, "u1", "golem", false);
            CoreEntityController.entityAction(steve, "u1", "walk", 20, 2);
            CoreEntityController.entityColor(steve, "u1", "#ff0000", 50, 10);
            CoreEntityController.entityModelRemove(steve, "u1");
        });
        assertEquals("u1", json(read(client, "Entity:EntityModelSet : ")).get("uuidString").getAsString());
        assertEquals("walk", json(read(client, "Entity:EntityAction : ")).get("animation").getAsString());
        assertEquals("#ff0000", json(read(client, "Entity:EntityColor : ")).get("color").getAsString());
        // Set, action and color carry JSON, but the remove packet carries only the bare id, so the
        // whole line is compared.
        assertEquals("Entity:EntityModelRemove : u1", read(client, "Entity:EntityModelRemove"));
    }

    @Test
    void theEntityCacheFollowsSpawnAndDeathAndHitBoxesResizeThroughTheServersVersion() throws Exception {
        CraftEntity pig = spawnPig(10.5, 20.5);
        String uuid = pig.getUniqueId().toString();
        // Spawning alone must put the entity into the UUID lookup, and the lookup must return the
        // very same object.
        assertSame(pig, EntityFunction.getEntityByUUID(uuid));

        // Carries the returned box out of the Main.sync lambda, which cannot assign a local
        // variable.
        AtomicReference<BoundingBox> set = new AtomicReference<>();
        Main.sync(() -> set.set(EntityFunction.setHitBox(new EntityBoundBox(uuid, 2, 3, 1))));
        BoundingBox box = pig.getBoundingBox();
        // EntityBoundBox(uuid, 2, 3, 1) spans 2 in x, 3 in y and 1 in z around the pig's feet. So
        // x 10.5 ± 1 gives 9.5 to 11.5, y 64 + 3 gives 64 to 67, and z 20.5 ± 0.5 gives 20 to 21.
        assertEquals(List.of(9.5, 64.0, 20.0, 11.5, 67.0, 21.0), List.of(box.getMinX(), box.getMinY(), box.getMinZ(), box.getMaxX(), box.getMaxY(), box.getMaxZ()));
        // The box setHitBox returns must match the one the entity now reports.
        assertEquals(set.get().toString(), box.toString());

        // The death event drops the pig from the lookup. After it, both the lookup and setHitBox
        // for that UUID return null rather than an entity or a box.
        Main.sync(() -> Bukkit.getPluginManager().callEvent(new EntityDeathEvent((LivingEntity) pig)));
        assertNull(EntityFunction.getEntityByUUID(uuid));
        assertNull(EntityFunction.setHitBox(new EntityBoundBox(uuid, 2, 3, 1)));
    }

    @Test
    void equipmentFromYmlReachesThePlayer() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        YamlConfiguration yml = new YamlConfiguration();
        // One key, Sword, with a place, module name and display flag, and a single part tip whose
        // PosX is the string '1'.
        yml.loadFromString("Sword:\n  Place: RightHand\n  ModuleName: blade\n  Display: true\n  Parts:\n    tip:\n      PosX: '1'\n      MainHand: true\n");
        CoreItemBeen coreItemBeen = new CoreItemBeen(yml, "Sword");
        CoreItemController controller = new CoreItemController(steve, 0);

        // Display, set, action, color and remove are sent in this order, and the reads below
        // follow it.
        Main.sync(() -> {
            controller.itemDisplay("u1", EquipmentSlotType.MAIN_HAND, true);
            controller.itemSet("u1", coreItemBeen);
            controller.itemAction("u1", "RightHand", "swing", 10, 1);
            controller.itemColor("u1", "RightHand", "#00ff00", 20, 5);
            controller.itemRemove("u1", "RightHand");
        });
        // The first Item packet is the display toggle, sent as plain fields joined by " . "
        // instead of JSON.
        assertEquals("Item:Display : u1 . MAIN_HAND . true", read(client, "Item:"));
        JsonObject set = json(read(client, "Item:Set : "));
        assertEquals("RightHand", set.get("place").getAsString());
        assertEquals("blade", set.get("module_name").getAsString());
        // Each part travels as one " . "-joined string. The test pins the whole string, with the
        // part name first and the PosX '1' as the third field.
        assertEquals("tip . Head . 1 . {v} . {v} . {v} . {v} . {v} . true . false", set.getAsJsonArray("parts").get(0).getAsString());
        assertEquals("swing", json(read(client, "Item:Action : ")).get("animation").getAsString());
        assertEquals("#00ff00", json(read(client, "Item:Color : ")).get("color").getAsString());
        // Remove sends only the id and the place, joined by " . ".
        assertEquals("Item:Remove : u1 . RightHand", read(client, "Item:"));
    }

    @Test
    void itemDisplayModelsAreSetListedRemovedAndCleared() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // A diamond sword with custom model data 7, which getItemID later reports as
        // diamond_sword:7.
        ItemStack stack = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta meta = stack.getItemMeta();
        meta.setCustomModelData(7);
        stack.setItemMeta(meta);
        UnrealItem unrealItem = new UnrealItem(stack);
        // Built for diamond_sword:7, then setModel points it at iron_sword with model data 3. The
        // mark glow is what the remove packet carries.
        ItemItemModelBeen model = new ItemItemModelBeen("diamond_sword", 7);
        model.setModel("iron_sword", 3);
        model.setMark("glow");
        CoreItemController controller = new CoreItemController(steve, 0);

        // The item sets and then removes its display model; the controller then sends an empty
        // list, a one-model list and a clear. The empty list must send no packet, because the list
        // packet read below has to have an entry at index 0.
        Main.sync(() -> {
            unrealItem.setItemDisplayModel(model);
            unrealItem.removeItemDisplayModel(model);
            controller.setItemDisplayModel(List.of());
            controller.setItemDisplayModel(List.of(model));
            controller.clearItemDisplayModel();
        });
        assertEquals("diamond_sword:7", unrealItem.getItemID());
        // The first Item packet is the set from UnrealItem. Matter iron_sword shows that the
        // ItemItemModelBeen fields were serialized, not only the base ones.
        JsonObject set = json(read(client, "Item:"));
        assertEquals("ITEM", set.get("modelType").getAsString());
        assertEquals("iron_sword", set.get("matter").getAsString(), "the subclass's own fields are sent");
        // The remove packet still names the model by diamond_sword and 7, even though setModel
        // changed it to iron_sword and 3.
        JsonObject removed = json(read(client, "Item:ItemDisplayModelRemove : "));
        assertEquals(List.of("diamond_sword", "7", "glow"), List.of(removed.get("material").getAsString(), removed.get("customModelData").getAsString(), removed.get("mark").getAsString()));
        // The type name is stripped before jsonList parses the rest. The single entry's cmd is 3,
        // from setModel.
        String listed = read(client, "Item:");
        assertEquals(3, jsonList(listed.replace("Item:ItemDisplayModelListSet", "")).get(0).get("cmd").getAsInt());
        // A clear has no payload and is sent as the literal null.
        assertEquals("Item:ItemDisplayModelClear : null", read(client, "Item:"));
    }

    @Test
    void copiesOfItemModelsSendTheModelThatWasSet() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // Indexes 0 to 4 come from the loop and 5 to 9 from the addAll below, and the sent list
        // keeps this order.
        List<ItemDefaultModelBeen> copies = new ArrayList<>();
        for (Class<?> type : List.of(ItemArmourModelBeen.class, ItemBBModelBeen.class, ItemBMDModelBeen.class, ItemEpicFightModelBeen.class, ItemOBJModelBeen.class)) {
            // Each of the five classes is built by reflection through its (String, int)
            // constructor and given the path models/<simple name> through setModel(String). Only
            // the copy goes into the list.
            ItemDefaultModelBeen model = (ItemDefaultModelBeen) type.getConstructor(String.class, int.class).newInstance("diamond_sword", 7);
            type.getMethod("setModel", String.class).invoke(model, "models/" + type.getSimpleName());
            copies.add(model.copy());
        }
        // This stack feeds the item model: the lowercase material name becomes matter, custom
        // model data 3 becomes cmd and damage 5 becomes data.
        ItemStack stack = new ItemStack(Material.DIAMOND_AXE);
        ItemMeta meta = stack.getItemMeta();
        meta.setCustomModelData(3);
        ((Damageable) meta).setDamage(5);
        stack.setItemMeta(meta);
        ItemItemModelBeen item = new ItemItemModelBeen("diamond_sword", 7);
        item.setModel(stack);
        ItemImageModelBeen image = new ItemImageModelBeen("diamond_sword", 7);
        // Width 2 and height 3 are sent as 2.0 and 3.0, and the UV end 16 is sent as a JSON
        // string.
        image.setModel("icon.png", 2, 3);
        image.setUV(0, 0, 16, 16);
        ItemBlockModelBeen block = new ItemBlockModelBeen("diamond_sword", 7);
        block.setModel("altar", 0.5f);
        ItemTextModelBeen text = new ItemTextModelBeen("diamond_sword", 7);
        text.setModel("one");
        // Only the copy gets size 2. Its locationBeen must show scaleX 2.0, while the original
        // block, sent at index 8, keeps 1.
        ItemBlockModelBeen blockCopy = block.copy();
        blockCopy.getLocationBeen().setSize(2);
        // This copy is changed and then dropped, so the sent text model must still hold "one".
        text.copy().setModel("two");
        copies.addAll(List.of(item.copy(), image.copy(), blockCopy, block, text));

        Main.sync(() -> new CoreItemController(steve, 0).setItemDisplayModel(copies));
        List<JsonObject> sent = jsonList(read(client, "Item:ItemDisplayModelListSet"));
        for (int i = 0; i < 5; i++) {
            assertEquals("models/" + copies.get(i).getClass().getSimpleName(), sent.get(i).get("resourcePath").getAsString());
        }
        assertEquals(List.of("diamond_axe", "3", "5"), List.of(sent.get(5).get("matter").getAsString(), sent.get(5).get("cmd").getAsString(), sent.get(5).get("data").getAsString()));
        // String.valueOf on the JSON element gives its JSON text, so the quotes show uvEndX was
        // serialized as a string.
        assertEquals(List.of("icon.png", "2.0", "3.0", "\"16\""), List.of(sent.get(6).get("resourcePath").getAsString(), sent.get(6).get("width").getAsString(), sent.get(6).get("height").getAsString(), String.valueOf(sent.get(6).get("uvEndX"))));
        assertEquals(List.of("altar", "0.5", "2.0"), List.of(sent.get(7).get("resourcePath").getAsString(), sent.get(7).get("length").getAsString(), sent.get(7).getAsJsonObject("locationBeen").get("scaleX").getAsString()));
        assertEquals("1", sent.get(8).getAsJsonObject("locationBeen").get("scaleX").getAsString(), "the copy's location is its own");
        assertEquals("[\"one\"]", sent.get(9).get("text").toString(), "the copy's text is its own");
    }

    @Test
    void blockModelCommandsReachThePlayer() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        Main.sync(() -> {
            // The integer block coordinates 1, 64, -2 must appear in the payload as the
            // colon-joined 1:64:-2.
            CoreBlockController.blockSet(steve, 1, 64, -2, "altar", 0.5, 0, 0.5, 0f, 90f, 0f, true);
            CoreBlockController.blockAction(steve, 1, 64, -2, "spin", 20, 1);
            CoreBlockController.blockColor(steve, 1, 64, -2, "#0000ff", 30, 5);
            CoreBlockController.blockRemove(steve, 1, 64, -2);
            // A second set made from a bean whose location is a fractional point.
            CoreBlockBeen below = new CoreBlockBeen();
            below.setLocation(new Location(steve.getWorld(), -1.5, 63.2, -0.5));
            CoreBlockController.blockSet(steve, below);
        });
        JsonObject set = json(read(client, "Block:Set : "));
        assertEquals("1:64:-2", set.get("locationString").getAsString());
        assertEquals("altar", set.get("module_name").getAsString());
        assertEquals("spin", json(read(client, "Block:Action : ")).get("animation").getAsString());
        assertEquals("#0000ff", json(read(client, "Block:Color : ")).get("color").getAsString());
        assertEquals("Block:Remove : 1:64:-2", read(client, "Block:"));
        // The point (-1.5, 63.2, -0.5) maps to the block that contains it by flooring each axis,
        // giving -2:63:-1; truncation would have given -1:63:0.
        assertEquals("-2:63:-1", json(read(client, "Block:Set : ")).get("locationString").getAsString(), "the block holding the point");
    }
}
