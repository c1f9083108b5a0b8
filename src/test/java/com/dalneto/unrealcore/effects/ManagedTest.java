/*
 * Attaches image and text effects and a hidden display flag to a pig kept under the OtherPlugin
 * container, and an image to the world display. It then checks both the single packets sent to a
 * player already linked and the lists sent to players who link later. After an effect is removed,
 * later links must no longer receive it. The static container map is emptied after each test so
 * these entries do not carry into other tests.
 */
package com.dalneto.unrealcore.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsImageBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsTextBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsImageBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import com.dalneto.unrealcore.entity.content.UnrealEntity;
import com.dalneto.unrealcore.main.UnrealMainController;
import com.dalneto.unrealcore.world.WorldController;
import com.dalneto.unrealcore.world.content.WorldDisplay;
import com.google.gson.JsonObject;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ManagedTest extends AreaTestBase {

    @AfterEach
    void forgetContainers() {
        // unrealContainers is static, so without this the OtherPlugin entry would stay for later
        // tests.
        UnrealMainController.unrealContainers.clear();
    }

    @Test
    void aManagedEntityAndAWorldDisplayAreSentAgainToAPlayerWhoLinksLater() throws Exception {
        join("Steve");
        Client steve = link("Steve");
        CraftEntity pig = spawnPig(0, 0);
        // The custom name Bob fills the {name} placeholder in the text effects.
        pig.setCustomName("Bob");
        String uuid = pig.getUniqueId().toString();
        UnrealEntity entity = new UnrealEntity(pig);
        // The replay checks below rely on the entity being held in this container map under its
        // UUID.
        UnrealMainController.getUnrealContainer("OtherPlugin").getUnrealEntityMap().put(uuid, entity);
        // The location's x holds the placeholder uuid, which the sent packet must show replaced by
        // the pig's UUID.
        EntityEffectsImageBeen image = new EntityEffectsImageBeen("", "icon", "a.png", 1f, 1f, new LocationBeen("uuid", "2", "0", "0", "0", "", "1"));
        EntityEffectsTextBeen text = new EntityEffectsTextBeen("", "name", "hi {name}", false, new LocationBeen());
        EntityEffectsTextBeen tag = new EntityEffectsTextBeen("", "tag", "hi {name}", false, new LocationBeen());
        WorldEffectsImageBeen sign = new WorldEffectsImageBeen("sign", "s.png", 1, 1, new LocationBeen());
        WorldDisplay worldDisplay = new WorldController(null, "OtherPlugin", 0).getWorldDisplay(Bukkit.getWorld("world"));

        // Steve is linked before these calls, so each one reaches him as a single packet, while
        // later links get lists instead.
        Main.sync(() -> {
            entity.setDisplay(false);
            entity.setEffectsEntityBeen(image);
            // The list form is given a text bean not yet bound to any entity, yet the sent copy
            // must carry the pig's UUID.
            entity.setEffectsEntityBeen(List.<EffectsEntityBeen>of(text));
            entity.setEffectsEntityBeen(tag);
            worldDisplay.setEffectsWorldBeen(sign);
        });
        assertEquals(uuid, json(read(steve, "Entity:EntityDisplay : ")).get("uuidString").getAsString());
        JsonObject sentImage = json(read(steve, "Effects:ImageAdd : "));
        assertEquals(uuid, sentImage.get("uuidString").getAsString());
        assertEquals(uuid, sentImage.getAsJsonObject("locationBeen").get("x").getAsString(), "the uuid placeholder is filled");
        JsonObject sentText = jsonList(read(steve, "Effects:TextListAdd : ")).get(0);
        assertEquals("hi Bob", sentText.getAsJsonArray("text").get(0).getAsString());
        assertEquals(uuid, sentText.get("uuidString").getAsString(), "the list form binds the effect to this entity too");
        assertEquals("hi Bob", json(read(steve, "Effects:TextAdd : ")).getAsJsonArray("text").get(0).getAsString());
        assertEquals("world", jsonList(read(steve, "WorldEffects:ImageListAdd : ")).get(0).getAsJsonObject("locationBeen").get("world").getAsString());

        // Alex links after everything was set, so the image, the text, the display flag false and
        // the world sign all arrive as list packets.
        join("Alex");
        Client alex = link("Alex");
        assertEquals("icon", jsonList(read(alex, "Effects:ImageListAdd : ")).get(0).get("mark").getAsString());
        assertEquals("hi Bob", jsonList(read(alex, "Effects:TextListAdd : ")).get(0).getAsJsonArray("text").get(0).getAsString());
        JsonObject display = jsonList(read(alex, "Entity:EntityDisplayList : ")).get(0);
        assertEquals(uuid, display.get("uuidString").getAsString());
        assertFalse(display.get("display").getAsBoolean());
        assertEquals("sign", jsonList(read(alex, "WorldEffects:ImageListAdd : ")).get(0).get("mark").getAsString());

        // Both removals send a remove packet to Steve and must also take the effects out of what
        // later links receive.
        Main.sync(() -> {
            entity.removeEffectsEntityBeen(image);
            worldDisplay.removeEffectsWorldBeen(sign);
        });
        assertEquals("icon", json(read(steve, "Effects:ImageRemove : ")).get("mark").getAsString());
        assertEquals("world", json(read(steve, "WorldEffects:ImageRemove : ")).get("world").getAsString());
        join("Herobrine");
        Client herobrine = link("Herobrine");
        // The first Effects packet Herobrine gets must be the text list, so the removed image list
        // does not come ahead of it.
        String line = read(herobrine, "Effects:");
        assertTrue(line.startsWith("Effects:TextListAdd : "), "a removed effect is not replayed: " + line);
        assertTrue(read(herobrine, "Entity:").startsWith("Entity:EntityDisplayList : "));
    }
}
