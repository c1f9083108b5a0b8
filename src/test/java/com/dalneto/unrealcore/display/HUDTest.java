/*
 * Tests HUD, group HUD and tooltip packets for one or more linked clients. It builds its data from
 * YAML with GUITest.yml and checks JSON bodies with GUITest.payload. Calls that take a player
 * reach only that player's client, while calls without a player reach every linked client.
 */
package com.dalneto.unrealcore.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.tooltip.TooltipData;
import com.dalneto.unrealcore.display.controller.GHUDController;
import com.dalneto.unrealcore.display.content.module.display.ModelModule;
import com.dalneto.unrealcore.display.controller.HUDController;
import com.dalneto.unrealcore.display.controller.HUDStaticController;
import com.dalneto.unrealcore.display.controller.TooltipController;
import com.dalneto.unrealcore.display.type.HUDType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class HUDTest extends PluginTestBase {

    /**
     * getHUDList keeps only the Progress, Text and Image entries here; the Button and the typeless
     * entry are dropped. removeHUD with a list and no player sends one Remove packet per ID to
     * every client.
     */
    @Test
    void hudModulesFromYmlAreSetRemovedAndClearedForOneOrAll() throws Exception {
        CraftPlayer steve = join("Steve");
        join("Alex");
        Client client = link("Steve");
        Client alex = link("Alex");
        List<ModuleData> huds = HUDController.getHUDList("HUD", GUITest.yml("""
                HUD:
                  bar: {Type: Progress, X: '5'}
                  name: {Type: Text}
                  odd: {Type: Button}
                  none: {X: '1'}
                  pic: {Type: Image}
                """));
        // Kept modules stay in YAML order.
        assertEquals(List.of("bar", "name", "pic"), huds.stream().map(ModuleData::getModuleID).toList());

        Main.sync(() -> {
            HUDController.setHUD(steve, huds.get(0));
            HUDController.removeHUD(List.of("a", "b"));
            HUDController.clearHUD(steve);
            HUDController.setHUDDisplay(steve, HUDType.Health, false);
        });
        JsonObject set = GUITest.payload(client.readLine(), "HUD:Set");
        assertEquals("bar", set.get("moduleID").getAsString());
        assertEquals("5", set.get("x").getAsString());
        assertEquals("HUD:Remove : a", client.readLine());
        assertEquals("HUD:Remove : b", client.readLine());
        assertEquals("HUD:Clear : null", client.readLine());
        assertEquals("HUD:Display : Health . false", client.readLine());
        assertEquals("HUD:Remove : a", alex.readLine());
        assertEquals("HUD:Remove : b", alex.readLine());
        // Alex's timed read returns null, showing the clear and display packets went only to
        // Steve.
        assertNull(alex.readLine(300));

        Main.sync(() -> {
            // With a player, setHUD sends the whole list as one MultiSet packet whose array has
            // one entry per module. With a null player, the removal goes to both clients.
            new GHUDController(steve, "Other", 0).setHUD(huds);
            new GHUDController(null, "Other", 0).removeHUD("bar");
        });
        String multi = client.readLine();
        assertEquals(3, JsonParser.parseString(multi.substring("G_HUD:MultiSet : ".length())).getAsJsonArray().size());
        assertEquals("G_HUD:Remove : bar", client.readLine());
        assertEquals("G_HUD:Remove : bar", alex.readLine());
    }

    /**
     * copy keeps the hidden parts, but setSize on the copy leaves the original at its own scale.
     */
    @Test
    void aCopiedModelModuleKeepsItsHiddenPartsAndItsOwnSize() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        ModelModule module = new ModelModule("golem", 1, 0, 0, "BBMODEL", "golem.json");
        module.addHiddenParts("head");
        ModelModule copy = module.copy();
        copy.setSize(2);
        Main.sync(() -> {
            HUDStaticController.setHUD(steve, copy.getModuleData());
            HUDStaticController.setHUD(steve, module.getModuleData());
        });
        JsonObject sentCopy = GUITest.payload(client.readLine(), "HUD:Set");
        assertEquals("[\"head\"]", sentCopy.get("hiddenParts").toString());
        // The copy's scale is sent as "2.0" while the original's is "1", so the two values are
        // compared as differently formatted strings.
        assertEquals("2.0", sentCopy.getAsJsonObject("locationBeen").get("scaleX").getAsString());
        assertEquals("1", GUITest.payload(client.readLine(), "HUD:Set").getAsJsonObject("locationBeen").get("scaleX").getAsString());
    }

    @Test
    void tooltipFromYmlIsSentAndDeleted() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // The Tooltip section supplies width and image, and the Button module is left out of the
        // tooltip's module map.
        TooltipData data = TooltipController.getTooltipData(GUITest.yml("""
                Tooltip: {Width: '120', Image: frame}
                ContentList:
                  line: {Type: Text}
                  skip: {Type: Button}
                """));
        Main.sync(() -> {
            TooltipController.setTooltip(steve, "sword", data);
            TooltipController.deleteTooltip(steve, "sword");
        });
        JsonObject tooltip = GUITest.payload(client.readLine(), "Tooltip:Setting");
        assertEquals("sword", tooltip.get("tooltipName").getAsString());
        assertEquals("120", tooltip.get("width").getAsString());
        assertEquals("frame", tooltip.get("image").getAsString());
        // x was not set in the YAML, yet the packet carries "{mouse_x}+10".
        assertEquals("{mouse_x}+10", tooltip.get("x").getAsString());
        assertEquals(List.of("line"), List.copyOf(tooltip.getAsJsonObject("moduleDataMap").keySet()));
        assertEquals("Tooltip:Delete : sword", client.readLine());
    }
}
