/*
 * Tests the GUI layer end to end. Each test joins a player, links a client, and runs server-side
 * calls on the main thread through Main.sync. It then reads the text packets the client receives,
 * in the form "Kind : body", or sends packets back and waits for their effects. GUIs are built
 * from YAML text by yml, and payload checks a packet's prefix and parses its JSON body. Per-player
 * state lives in the static maps UnrealCoreAPI.mainGUIDataMap and openGUIName, so forgetGUIs
 * empties both before every test.
 */
package com.dalneto.unrealcore.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.display.content.gui.UnrealCoreGUI;
import com.dalneto.unrealcore.display.content.module.control.ButtonModule;
import com.dalneto.unrealcore.display.content.module.control.CheckModule;
import com.dalneto.unrealcore.display.content.module.control.ContainerModule;
import com.dalneto.unrealcore.display.content.module.control.RangeModule;
import com.dalneto.unrealcore.display.content.module.control.SelectModule;
import com.dalneto.unrealcore.display.content.module.control.SlotModule;
import com.dalneto.unrealcore.display.content.module.input.AreaInputModule;
import com.dalneto.unrealcore.display.content.module.input.ChatInputModule;
import com.dalneto.unrealcore.display.content.module.input.InputModule;
import com.dalneto.unrealcore.display.controller.GUIController;
import com.dalneto.unrealcore.display.event.gui.PlayerGUICloseEvent;
import com.dalneto.unrealcore.display.event.gui.PlayerGUIOpenEvent;
import com.dalneto.unrealcore.display.event.gui.PlayerOpenChestEvent;
import com.dalneto.unrealcore.display.type.GUIType;
import com.dalneto.unrealcore.display.type.SlotType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GUITest extends PluginTestBase {

    /**
     * Both maps are static and keyed by the player's UUID string, so a GUI left open by an earlier
     * test would otherwise leak into the next test's assertions.
     */
    @BeforeEach
    void forgetGUIs() {
        UnrealCoreAPI.mainGUIDataMap.clear();
        UnrealCoreAPI.openGUIName.clear();
    }

    /**
     * Parses the text directly instead of reading a file; malformed YAML makes loadFromString
     * throw, which fails the calling test.
     */
    static YamlConfiguration yml(String text) throws Exception {
        YamlConfiguration cfg = new YamlConfiguration();
        cfg.loadFromString(text);
        return cfg;
    }

    /**
     * A layout with top-level properties and four modules, one of them a Container with its own
     * ContentList. The first test expects the order b1, t1, in, box to survive into the sent
     * moduleDataMap.
     */
    static final String MENU = """
            X: '10'
            Tooltip: tip
            ContentList:
              b1: {Type: Button, Text: Hi}
              t1: {Type: Text}
              in: {Type: Input}
              box:
                Type: Container
                ContentList:
                  child: {Type: Text}
            """;

    static String uid(CraftPlayer player) {
        return player.getUniqueId().toString();
    }

    /**
     * If the prefix differs, the whole line is the failure message. The body starts type.length()
     * + 3 characters in, past the " : " separator: for "GUI:Open" (8 characters) the JSON starts
     * at index 11.
     */
    static JsonObject payload(String line, String type) {
        assertTrue(line.startsWith(type + " : "), line);
        return JsonParser.parseString(line.substring(type.length() + 3)).getAsJsonObject();
    }

    /**
     * Opening sends one GUI:Open packet. A second openGUI call sends its own packet and replaces
     * the GUI stored for that player.
     */
    @Test
    void openingAGUIFromYmlSendsItsJsonAndASecondReplacesTheFirst() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        UnrealCoreGUI menu = new UnrealCoreGUI("menu", yml(MENU));
        Main.sync(() -> UnrealCoreAPI.inst(steve).openGUI(menu));

        JsonObject open = payload(client.readLine(), "GUI:Open");
        assertEquals("menu", open.get("moduleID").getAsString());
        assertEquals("10", open.get("x").getAsString());
        assertEquals("tip", open.get("tooltip").getAsString());
        JsonObject modules = open.getAsJsonObject("moduleDataMap");
        assertEquals(List.of("b1", "t1", "in", "box"), List.copyOf(modules.keySet()));
        // Each moduleDataMap entry is a JSON string rather than an object, so it must be parsed a
        // second time before its fields can be read.
        assertEquals("Hi", JsonParser.parseString(modules.get("b1").getAsString()).getAsJsonObject().get("text").getAsString());
        JsonObject box = JsonParser.parseString(modules.get("box").getAsString()).getAsJsonObject();
        JsonObject child = JsonParser.parseString(box.getAsJsonObject("moduleDataMap").get("child").getAsString()).getAsJsonObject();
        // A nested module's path lists the IDs of the containers around it; here only box.
        assertEquals("[\"box\"]", child.get("path").toString());
        // Opening binds the GUI to the player and stores it under the player's UUID string.
        assertSame(steve, menu.getPlayer());
        assertSame(menu, UnrealCoreAPI.mainGUIDataMap.get(uid(steve)));

        // Empty YAML gives a GUI with no modules, which is enough to check replacement.
        UnrealCoreGUI second = new UnrealCoreGUI("second", yml(""));
        Main.sync(() -> UnrealCoreAPI.inst(steve).openGUI(second));
        assertEquals("second", payload(client.readLine(), "GUI:Open").get("moduleID").getAsString());
        assertSame(second, UnrealCoreAPI.mainGUIDataMap.get(uid(steve)));
    }

    /**
     * addModule and removeModule send nothing by themselves; upDate sends the pending changes as
     * two packets, removals first and then additions.
     */
    @Test
    void changesMadeInCodeAreSentOnUpDate() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        UnrealCoreGUI gui = new UnrealCoreGUI("menu", yml(MENU));
        Main.sync(() -> UnrealCoreAPI.inst(steve).openGUI(gui));
        client.readLine();

        Main.sync(() -> {
            gui.addModule(new ButtonModule("b2", 0, 1, 2, 3, 4, "a", "b", "c", "New"));
            gui.removeModule("t1");
            gui.upDate();
        });
        // The removal body is a JSON array of the removed module IDs.
        assertEquals("GUI:RemoveModule : [\"t1\"]", client.readLine());
        // Added modules arrive as an array of JSON strings, so the first element is parsed again
        // to read its text.
        JsonArray added = JsonParser.parseString(client.readLine().substring("GUI:AddModule : ".length())).getAsJsonArray();
        assertEquals("New", JsonParser.parseString(added.get(0).getAsString()).getAsJsonObject().get("text").getAsString());

        // added and removed before upDate(): only removed; a touched child is resent
        Main.sync(() -> {
            gui.addModule(new ButtonModule("b3", 0, 1, 2, 3, 4, "a", "b", "c", "Gone"));
            gui.removeModule("b3");
            gui.getModule("box:child");
            gui.upDate();
        });
        assertEquals("GUI:RemoveModule : [\"b3\"]", client.readLine());
        String add = client.readLine();
        assertTrue(add.startsWith("GUI:AddModule : ") && add.contains("child") && !add.contains("Gone"), add);
        // A null from the timed read shows that no third packet followed.
        assertNull(client.readLine(300));
    }

    @Test
    void closeAndTheEscKeyCloseTheOpenGUI() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // Closing needs no GUI opened first; the packet is sent anyway, with a null body.
        Main.sync(() -> GUIController.closeGUI(steve));
        assertEquals("GUI:Close : null", client.readLine());

        client.send("Common:KeyBoard : 256 . 1 . Esc . false");
        assertNull(client.readLine(300));
        client.send("GUI:GUI_Open : {\"guiName\":\"menu\"}");
        // Each of these three packets differs from the closing one in a single field: the trailing
        // flag, an action of 0, or key 65. None of them closes the GUI.
        client.send("Common:KeyBoard : 256 . 1 . Esc . true");
        client.send("Common:KeyBoard : 256 . 0 . Esc . false");
        client.send("Common:KeyBoard : 65 . 1 . A . false");
        assertNull(client.readLine(300));
        // Only Esc with action 1 and a false trailing flag, after a reported open screen, produces
        // the close packet.
        client.send("Common:KeyBoard : 256 . 1 . Esc . false");
        assertEquals("GUI:Close : null", client.readLine());
    }

    /**
     * The client's GUI_Open and GUI_Close packets update openGUIName and fire the events. Closing
     * a screen named Chat clears only openGUIName, while closing "menu" calls the GUI's close()
     * and drops it from mainGUIDataMap. A quit also calls close() and drops it.
     */
    @Test
    void clientReportsTrackTheOpenScreenAndQuitDropsTheGUI() throws Exception {
        // A copy-on-write list, since handlers append on the server thread while the test thread
        // reads it.
        List<String> seen = new CopyOnWriteArrayList<>();
        register(new Listener() {
            @EventHandler
            public void on(PlayerGUIOpenEvent event) {
                seen.add("open " + event.getGuiName() + " from " + event.getOldGUIName());
            }

            @EventHandler
            public void on(PlayerGUICloseEvent event) {
                seen.add("close " + event.getGuiName());
            }
        });
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // close() is overridden to record its call. The expected order shows it runs before the
        // close event for "menu" is seen.
        UnrealCoreGUI gui = new UnrealCoreGUI("menu", yml(MENU)) {
            @Override
            public void close() {
                seen.add("gui closed");
            }
        };
        Main.sync(() -> UnrealCoreAPI.inst(steve).openGUI(gui));

        client.send("GUI:GUI_Open : {\"guiName\":\"menu\",\"oldGUIName\":\"Chat\"}");
        awaitTrue(() -> "menu".equals(UnrealCoreAPI.openGUIName.get(uid(steve))));
        client.send("GUI:GUI_Close : Chat");
        awaitTrue(() -> !UnrealCoreAPI.openGUIName.containsKey(uid(steve)));
        // After Chat closes, the stored GUI, whose name is menu, is still kept.
        assertSame(gui, UnrealCoreAPI.mainGUIDataMap.get(uid(steve)));
        client.send("GUI:GUI_Close : menu");
        awaitTrue(() -> !UnrealCoreAPI.mainGUIDataMap.containsKey(uid(steve)));
        assertEquals(List.of("open menu from Chat", "close Chat", "gui closed", "close menu"), seen);

        seen.clear();
        Main.sync(() -> UnrealCoreAPI.inst(steve).openGUI(gui));
        // On quit only the GUI's close() is recorded; no close event reaches the listener.
        Main.command("quit Steve");
        awaitTrue(() -> !UnrealCoreAPI.mainGUIDataMap.containsKey(uid(steve)));
        assertEquals(List.of("gui closed"), seen);
    }

    /**
     * A control packet reaches a module only when its moduleID and path both match. The module's
     * own callback runs before the GUI's matching method. That gives 15 entries: two for each of
     * the seven matched packets except the slot packet, which has no module callback and adds one.
     */
    @Test
    void eachControlPacketUpdatesItsModuleAndCallsBack() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        List<String> seen = new CopyOnWriteArrayList<>();
        UnrealCoreGUI gui = new UnrealCoreGUI("ctl", yml("""
                ContentList:
                  box:
                    Type: Container
                    ContentList:
                      btn: {Type: Button}
                  chk: {Type: Check}
                  rng: {Type: Range}
                  sel: {Type: Select}
                  slt: {Type: Slot}
                  inp: {Type: Input}
                  cin: {Type: ChatInput}
                  ain: {Type: AreaInput}
                """)) {
            // Each override reads the module's state, such as getCheck or getOptionChoose, so the
            // expected values show the module is updated before the GUI method runs.
            public void buttonClick(ButtonModule m, MouseButtonType b, MouseActionType a) { seen.add("gui " + m.getModuleID() + " " + b + " " + a); }
            public void checkClick(CheckModule m, MouseButtonType b, MouseActionType a) { seen.add("gui " + m.getModuleID() + " " + m.getCheck()); }
            public void rangeClick(RangeModule m, MouseButtonType b, MouseActionType a) { seen.add("gui " + m.getOptionChoose()); }
            public void selectClick(SelectModule m, MouseButtonType b, MouseActionType a) { seen.add("gui " + m.getOptionChoose()); }
            public void slotClick(SlotModule m, MouseButtonType b, MouseActionType a, SlotType s) { seen.add("gui " + m.getModuleID() + " " + s); }
            public void input(InputModule m) { seen.add("gui " + m.getText()); }
            public void chatInput(ChatInputModule m) { seen.add("gui " + m.getText()); }
            public void arealInput(AreaInputModule m) { seen.add("gui " + m.getText()); }
        };
        ((ButtonModule) gui.getTriggerModule("box:btn")).onButtonClick((m, b, a) -> seen.add("btn " + b + " " + a));
        ((CheckModule) gui.getTriggerModule("chk")).onInputChange((m, c) -> seen.add("chk " + c));
        ((RangeModule) gui.getTriggerModule("rng")).onInputChange((m, o) -> seen.add("rng " + o));
        ((SelectModule) gui.getTriggerModule("sel")).onInputChange((m, o) -> seen.add("sel " + o));
        ((InputModule) gui.getTriggerModule("inp")).onInputChange((m, t, f) -> seen.add("inp " + t + " " + f));
        ((ChatInputModule) gui.getTriggerModule("cin")).onInputChange((m, t, f) -> seen.add("cin " + t + " " + f));
        ((AreaInputModule) gui.getTriggerModule("ain")).onInputChange((m, t) -> seen.add("ain " + t));
        Main.sync(() -> UnrealCoreAPI.inst(steve).openGUI(gui));
        client.readLine();

        // not in the GUI under that path: nothing happens
        client.send("GUI:Button_Control : {\"moduleID\":\"btn\",\"button\":1,\"action\":1}");
        client.send("GUI:Input_Control : {\"path\":[\"box\"],\"moduleID\":\"inp\",\"text\":\"x\"}");
        // The expected list records this packet's button 1 and action 0 as "Right Off".
        client.send("GUI:Button_Control : {\"path\":[\"box\"],\"moduleID\":\"btn\",\"button\":1,\"action\":0}");
        client.send("GUI:Check_Control : {\"moduleID\":\"chk\",\"check\":true}");
        client.send("GUI:Range_Control : {\"moduleID\":\"rng\",\"option\":\"3\"}");
        client.send("GUI:Select_Control : {\"moduleID\":\"sel\",\"option\":\"b\"}");
        // Slot 28 of a Chest layout of size Three arrives at slotClick as Backpack_1_2.
        client.send("GUI:Slot_Control : {\"moduleID\":\"slt\",\"guiType\":\"Chest\",\"chestSize\":\"Three\",\"slotID\":28}");
        // finish true reaches the Input callback as is. The ChatInput packet carries no finish
        // field, and its callback sees false.
        client.send("GUI:Input_Control : {\"moduleID\":\"inp\",\"text\":\"abc\",\"finish\":true}");
        client.send("GUI:ChatInput_Control : {\"moduleID\":\"cin\",\"text\":\"hey\"}");
        // The ArealInput text is a JSON array and reaches both callbacks as a list, printed as
        // [l1, l2].
        client.send("GUI:ArealInput_Control : {\"moduleID\":\"ain\",\"text\":[\"l1\",\"l2\"]}");
        // The packets are handled after send returns, so the test waits for the count before
        // comparing the order.
        awaitTrue(() -> seen.size() == 15);
        assertEquals(List.of("btn Right Off", "gui btn Right Off", "chk true", "gui chk true", "rng 3", "gui 3",
                "sel b", "gui b", "gui slt Backpack_1_2", "inp abc true", "gui abc", "cin hey false", "gui hey",
                "ain [l1, l2]", "gui [l1, l2]"), seen);
    }

    /**
     * Key packets for A with actions 1, 2 and 0 reach keyOn, keyPress and keyOff of the open GUI
     * in that order. Each call gets the key code and its name.
     */
    @Test
    void keyboardPacketsReachTheOpenGUI() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        List<String> seen = new CopyOnWriteArrayList<>();
        UnrealCoreGUI gui = new UnrealCoreGUI() {
            public void keyOn(int id, String name) { seen.add("on " + id + name); }
            public void keyPress(int id, String name) { seen.add("press " + id + name); }
            public void keyOff(int id, String name) { seen.add("off " + id + name); }
        };
        Main.sync(() -> UnrealCoreAPI.inst(steve).openGUI(gui));
        client.send("Common:KeyBoard : 65 . 1 . A . false");
        client.send("Common:KeyBoard : 65 . 2 . A . false");
        client.send("Common:KeyBoard : 65 . 0 . A . false");
        awaitTrue(() -> seen.size() == 3);
        assertEquals(List.of("on 65A", "press 65A", "off 65A"), seen);
    }

    /**
     * setChest, removeChest and setScreenDisplay each send one packet, in call order. The client's
     * Chest_Open packet then fires PlayerOpenChestEvent with the chest name as its message.
     */
    @Test
    void chestOverlayAndScreenDisplay() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        register(new Listener() {
            @EventHandler
            public void on(PlayerOpenChestEvent event) {
                seen.add(event.getPlayer().getName() + " " + event.getMessage());
            }
        });
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        Main.sync(() -> {
            GUIController.setChest(steve, "Shop");
            GUIController.removeChest(steve, "Shop");
            GUIController.setScreenDisplay(steve, GUIType.Inventory, false);
        });
        assertEquals("GUI:ChestSet : Shop", client.readLine());
        assertEquals("GUI:ChestRemove : Shop", client.readLine());
        assertEquals("GUI:ScreenSetting : Inventory . false", client.readLine());
        client.send("GUI:Chest_Open : Shop");
        awaitTrue(() -> seen.equals(List.of("Steve Shop")));
    }
}
