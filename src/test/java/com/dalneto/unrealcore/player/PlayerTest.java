/*
 * Checks the player side of the plug-in: model and animation packets from CorePlayerController
 * reach the player they name, and a core player record exists only from link to quit. The NPC
 * spawn event is acted on only after the plug-in has been enabled with a plug-in named Citizens
 * registered. The packet test runs its calls in one Main.sync block and reads the lines back in
 * the same order. The NPC test counts calls to the NPC's getEntity to tell whether any listener
 * looked at the spawned NPC.
 */
package com.dalneto.unrealcore.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.player.type.PlayerMainActionType;
import com.dalneto.unrealcore.player.type.PlayerSubActionType;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import net.citizensnpcs.api.event.NPCSpawnEvent;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.Test;

class PlayerTest extends PluginTestBase {

    @Test
    void modelPacketsReachThePlayer() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // The six calls are sent in this order and read back in the same order below.
        Main.sync(() -> {
            CorePlayerController.mainAnimationsSet(steve, PlayerMainActionType.Walk, "knight");
            // The first constant is taken by index so the test does not depend on its name, and
            // the expected line is built from the same constant.
            CorePlayerController.subAnimationsSet(steve, PlayerSubActionType.values()[0], "knight");
            // The hex color, transparency 128 and tick 20 appear in the JSON as color, transparent
            // and tick.
            CorePlayerController.entityColor(steve, "u1", "#FF0000", 128, 20);
            CorePlayerController.entityAction(steve, "u1", "wave", 5, 2);
            // The expected payload uses the key module_name and carries displayOriginalBody as
            // given, false.
            CorePlayerController.entityModelSet(steve, "u1", "knight", false);
            CorePlayerController.entityModelRemove(steve, "u1");
        });
        assertEquals("Player:ModelMainAnimations : Walk . knight", client.readLine());
        assertEquals("Player:ModelSubAnimations : " + PlayerSubActionType.values()[0] + " . knight", client.readLine());
        assertEquals("Player:ModelColor : {\"uuidString\":\"u1\",\"color\":\"#FF0000\",\"transparent\":128,\"tick\":20}", client.readLine());
        assertEquals("Player:ModelAction : {\"uuidString\":\"u1\",\"animation\":\"wave\",\"tick\":5,\"count\":2}", client.readLine());
        assertEquals("Player:ModelSet : {\"uuidString\":\"u1\",\"module_name\":\"knight\",\"displayOriginalBody\":false}", client.readLine());
        assertEquals("Player:ModelRemove : u1", client.readLine());
    }

    @Test
    void stateIsMadeWhenThePlayerLinksAndDroppedWhenHeQuits() throws Exception {
        // a name no other test links: the map is static and outlives a restart of the stand-in
        CraftPlayer notch = join("Notch");
        // Joining alone makes no core player; the record appears only once the client links.
        assertNull(CorePlayerController.getCorePlayer(notch));
        link("Notch");
        assertNotNull(CorePlayerController.getCorePlayer(notch));
        Main.command("quit Notch");
        // After the quit the record is gone; this lookup goes by the UUID string rather than the
        // player object.
        assertNull(CorePlayerController.getCorePlayer(notch.getUniqueId().toString()));
    }

    @Test
    void npcSpawnIsHandledOnlyWhenTheServerHasCitizens() throws Exception {
        CraftPlayer npcEntity = join("Npc");
        // The list is filled inside Main.sync and read by the test, so a thread-safe list is used.
        List<String> asked = new CopyOnWriteArrayList<>();
        // NPC has one abstract method, so a lambda serves here, and each getEntity call leaves an
        // entry in asked.
        NPC npc = () -> {
            asked.add("entity");
            return npcEntity;
        };
        Main.sync(() -> Bukkit.getPluginManager().callEvent(new NPCSpawnEvent(npc)));
        // No plug-in named Citizens is registered yet, so no listener read the NPC's entity.
        assertEquals(List.of(), asked);

        Main.sync(() -> {
            PluginManager pluginManager = Bukkit.getPluginManager();
            // Disabling and enabling again around addPlugin makes the plug-in's enable step run
            // while Citizens is registered.
            pluginManager.disablePlugin(UnrealCore.unrealCore);
            pluginManager.addPlugin(new Citizens());
            pluginManager.enablePlugin(UnrealCore.unrealCore);
        });
        Main.sync(() -> Bukkit.getPluginManager().callEvent(new NPCSpawnEvent(npc)));
        // One spawn event now leads to exactly one getEntity call.
        assertEquals(List.of("entity"), asked);
    }

    /** An enabled plug-in named Citizens, as the server would hold it. */
    private static class Citizens implements Plugin {
        public String getName() {
            return "Citizens";
        }

        public File getDataFolder() {
            return new File("plugins/Citizens");
        }

        public InputStream getResource(String filename) {
            return null;
        }

        public Logger getLogger() {
            return Logger.getLogger("Citizens");
        }

        public Server getServer() {
            return Bukkit.getServer();
        }

        /**
         * Always true, so this plug-in counts as enabled from the moment it is added.
         */
        public boolean isEnabled() {
            return true;
        }
    }
}
