/*
 * Parses the text packets a linked client receives and spawns test entities. read skips lines
 * until one has the wanted prefix. body, json and jsonList split off and parse the part after " :
 * ". spawnPig spawns on the main thread and returns the entity to the test thread.
 */
package com.dalneto.unrealcore.effects;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.dalneto.unrealcore.PluginTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity;
import org.bukkit.entity.EntityType;

/** Reads what a linked client receives, skipping packets of other kinds (e.g. the EpicFight demo's). */
abstract class AreaTestBase extends PluginTestBase {

    /** The next line starting with prefix. */
    static String read(Client client, String prefix) throws IOException {
        // Lines without the prefix are dropped, and the loop ends when readLine returns null.
        for (String line = client.readLine(); line != null; line = client.readLine()) {
            if (line.startsWith(prefix)) {
                return line;
            }
        }
        throw new AssertionError("nothing starting with " + prefix);
    }

    static String body(String line) {
        // Cuts at the first " : ", so a body that itself contains " : " stays whole.
        return line.substring(line.indexOf(" : ") + 3);
    }

    static JsonObject json(String line) {
        return JsonParser.parseString(body(line)).getAsJsonObject();
    }

    /** A list body: a JSON array of JSON strings, each one bean. */
    static List<JsonObject> jsonList(String line) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = JsonParser.parseString(body(line)).getAsJsonArray();
        for (JsonElement element : array) {
            // Each array element is a JSON string holding an object, so it is parsed a second
            // time.
            list.add(JsonParser.parseString(element.getAsString()).getAsJsonObject());
        }
        return list;
    }

    static CraftEntity spawnPig(double x, double z) {
        // The AtomicReference carries the entity out of the Main.sync lambda, which cannot assign
        // a local variable. Pigs are spawned at y 64.
        AtomicReference<CraftEntity> pig = new AtomicReference<>();
        CraftWorld world = (CraftWorld) Bukkit.getWorld("world");
        Main.sync(() -> pig.set(world.spawnEntity(new Location(world, x, 64, z), EntityType.PIG)));
        assertNotNull(pig.get());
        return pig.get();
    }
}
