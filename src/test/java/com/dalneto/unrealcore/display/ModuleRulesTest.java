/*
 * Unit-tests module loading, lookup, copying, slot mapping and item NBT directly, without joining
 * players or linking clients. Modules are built from YAML through MainGUIData, ImageModuleData and
 * ChatDisplayModuleData, or through UnrealCoreGUI for path lookups.
 */
package com.dalneto.unrealcore.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalneto.unrealcore.display.been.gui.MainGUIData;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.ChatDisplayModuleData;
import com.dalneto.unrealcore.display.been.module.control.ContainerModuleData;
import com.dalneto.unrealcore.display.been.module.display.ImageModuleData;
import com.dalneto.unrealcore.display.been.module.display.TextModuleData;
import com.dalneto.unrealcore.display.content.gui.UnrealCoreGUI;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.content.module.control.ContainerModule;
import com.dalneto.unrealcore.display.content.module.display.ItemModule;
import com.dalneto.unrealcore.display.content.module.display.TextModule;
import com.dalneto.unrealcore.display.type.ChestSizeType;
import com.dalneto.unrealcore.display.type.GUIType;
import com.dalneto.unrealcore.display.type.SlotType;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class ModuleRulesTest {

    /**
     * Besides every loaded type, the layout has HotSlot, Video and a typeless entry, which the
     * first test expects to be absent from the map. The box entry nests a second container two
     * levels deep.
     */
    static final String TYPES = """
            ContentList:
              a: {Type: AreaInput}
              b: {Type: Button}
              cd: {Type: ChatDisplay}
              ci: {Type: ChatInput}
              ch: {Type: Check}
              e: {Type: Entity}
              im: {Type: Image}
              in: {Type: Input}
              it: {Type: Item}
              p: {Type: Progress}
              r: {Type: Range}
              se: {Type: Select}
              sl: {Type: Slot}
              t: {Type: Text}
              hot: {Type: HotSlot}
              video: {Type: Video}
              none: {X: '1'}
              box:
                Type: Container
                ContentList:
                  inner:
                    Type: Container
                    ContentList:
                      leaf: {Type: Text}
                      talk: {Type: ChatDisplay}
            """;

    /**
     * Loaded modules keep YAML order, minus the skipped entries. Top-level modules get an empty
     * path, and each nested module's path lists every container above it.
     */
    @Test
    void ymlLoadsEveryGUITypeAndGivesNestedModulesTheirContainerPath() throws Exception {
        MainGUIData data = new MainGUIData("types", GUITest.yml(TYPES));
        String types = data.getModuleDataMap().entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue().getModuleType()).collect(Collectors.joining(" "));
        assertEquals("a=AreaInput b=Button cd=ChatDisplay ci=ChatInput ch=Check e=Entity im=Image in=Input it=Item"
                + " p=Progress r=Range se=Select sl=Slot t=Text box=Container", types);
        assertEquals(List.of(), data.getModuleDataMap().get("t").getPath());

        ContainerModuleData inner = (ContainerModuleData) ((ContainerModuleData) data.getModuleDataMap().get("box")).getModuleDataMap().get("inner");
        assertEquals(List.of("box"), inner.getPath());
        for (ModuleData child : inner.getModuleDataMap().values()) {
            assertEquals(List.of("box", "inner"), child.getPath(), child.getModuleID());
        }
    }

    /**
     * A scalar Text of Hi becomes a one-element list, and an empty YAML list stays empty for both
     * Text and Image.
     */
    @Test
    void aTextListFromYmlKeepsItsLinesAndAnEmptyListStaysEmpty() throws Exception {
        MainGUIData data = new MainGUIData("texts", GUITest.yml("""
                ContentList:
                  one: {Type: Text, Text: Hi}
                  none: {Type: Text, Text: []}
                  noImage: {Type: Image, Image: []}
                """));
        assertEquals(List.of("Hi"), ((TextModuleData) data.getModuleDataMap().get("one")).getText());
        assertEquals(List.of(), ((TextModuleData) data.getModuleDataMap().get("none")).getText());
        assertEquals(List.of(), ((ImageModuleData) data.getModuleDataMap().get("noImage")).getImage());
    }

    /**
     * Modules are found either by a colon path string or by a path list plus an ID. A container's
     * getModule takes the path relative to that container. A right ID under the wrong path returns
     * null.
     */
    @Test
    void modulesAreFoundAndAddedByTheirContainerPath() throws Exception {
        UnrealCoreGUI gui = new UnrealCoreGUI("types", GUITest.yml(TYPES));
        ModuleComponents leaf = gui.getModule("box:inner:leaf");
        assertEquals(List.of("box", "inner"), leaf.getPath());
        assertSame(leaf, gui.getModule(List.of("box", "inner"), "leaf"));
        assertSame(leaf, gui.getTriggerModule(List.of("box", "inner"), "leaf"));
        assertSame(leaf, ((ContainerModule) gui.getModule("box")).getModule(List.of("inner"), "leaf"));
        assertNull(gui.getModule("box:inner:nope"));
        assertNull(gui.getModule(List.of("nope"), "leaf"));
        assertNull(gui.getTriggerModule(List.of("box"), "leaf"));

        TextModule added = new TextModule(0, 1, 2, new ArrayList<>(List.of("x", "z")), 1f, 0);
        added.setModuleID("added");
        // The path is set before addModule, which places the module inside box/inner, where the
        // colon path then finds it.
        added.setPath(List.of("box", "inner"));
        gui.addModule(added);
        assertSame(added, gui.getTriggerModule("box:inner:added"));
        // addText inserts at the given index: [x, z] becomes [x, y, z].
        added.addText(1, "y");
        assertEquals(List.of("x", "y", "z"), added.getText());

        gui.removeModule("box:inner:added");
        assertNull(gui.getTriggerModule("box:inner:added"));
    }

    @Test
    void aCopyKeepsTheFontAndItsOwnFrames() throws Exception {
        // One YAML holds two sections, and each constructor reads the section named by the ID it
        // is given.
        YamlConfiguration cfg = GUITest.yml("cd: {Font: mono}\nim: {Image: [a.png, b.png]}");
        assertEquals("mono", new ChatDisplayModuleData("cd", cfg).copy().getFont());
        ImageModuleData image = new ImageModuleData("im", cfg);
        // Adding a frame to the copy leaves the original's two frames unchanged, so the copy owns
        // its list.
        image.copy().addImage("c.png");
        assertEquals(List.of("a.png", "b.png"), image.getImage());
    }

    /**
     * IDs map to slot types per layout and chest size. An ID outside the layout, or a layout
     * without slots here, gives Null, and a slot missing from the layout gives -1. The loop checks
     * that every ID below 9 * ordinal + 36 survives getSlotType followed by getSlotID.
     */
    @Test
    void slotIdsTranslateBothWaysPerLayout() {
        assertEquals(SlotType.Hot_1, SlotType.getSlotType(GUIType.Inventory, ChestSizeType.Zero, 36));
        assertEquals(-1, SlotType.getSlotID(GUIType.Chest, ChestSizeType.Three, SlotType.Chest_4_2));
        assertEquals(SlotType.Null, SlotType.getSlotType(GUIType.Chest, ChestSizeType.Three, 63));
        assertEquals(SlotType.Null, SlotType.getSlotType(GUIType.Furnace, ChestSizeType.One, 0));
        for (ChestSizeType size : List.of(ChestSizeType.One, ChestSizeType.Three, ChestSizeType.Six)) {
            for (int id = 0; id < 9 * size.ordinal() + 36; id++) {
                assertEquals(id, SlotType.getSlotID(GUIType.Chest, size, SlotType.getSlotType(GUIType.Chest, size, id)));
            }
        }
    }

    /**
     * The item is kept as NBT-style JSON text with id, Count and a tag for model data, damage and
     * name. getItem rebuilds each of these.
     */
    @Test
    void anItemModuleKeepsTheItemAsNbtTextAndReadsItBack() {
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 2);
        ItemMeta meta = sword.getItemMeta();
        meta.setCustomModelData(7);
        meta.setDisplayName("Edge");
        ((Damageable) meta).setDamage(3);
        sword.setItemMeta(meta);

        ItemModule module = new ItemModule(0, 0, 0, sword, 2, 1.5f);
        assertEquals("{\"id\":\"minecraft:diamond_sword\",\"Count\":2,\"tag\":{\"CustomModelData\":7,\"Damage\":3,"
                + "\"display\":{\"Name\":\"{\\\"text\\\":\\\"Edge\\\"}\"}}}", module.getItemNBT());
        ItemStack back = module.getItem();
        assertEquals(Material.DIAMOND_SWORD, back.getType());
        assertEquals(2, back.getAmount());
        assertEquals(7, back.getItemMeta().getCustomModelData());
        assertEquals(3, ((Damageable) back.getItemMeta()).getDamage());
        assertEquals("Edge", back.getItemMeta().getDisplayName());

        // A default ItemModule yields one STONE, while an AIR stack gives an id and a Count but no
        // tag.
        ItemStack stone = new ItemModule().getItem();
        assertEquals(Material.STONE, stone.getType());
        assertEquals(1, stone.getAmount());
        assertEquals("{\"id\":\"minecraft:air\",\"Count\":1}", new ItemModule(0, 0, 0, new ItemStack(Material.AIR), 1, 1f).getItemNBT());
    }
}
