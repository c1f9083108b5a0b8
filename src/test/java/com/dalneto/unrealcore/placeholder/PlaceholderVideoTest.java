/*
 * Checks that placeholder and video helper calls made on the server reach linked clients as text
 * lines shaped "Group:Action : payload", one per call and in call order, and reach only the
 * players they target. Each test joins Steve and Alex, links a client for each, runs the calls
 * inside Main.sync and then reads the expected lines client by client. A helper got from
 * UnrealCoreAPI.inst(player) sends to that player alone. A helper from inst() with no player, or a
 * remove given a null player, goes to every linked client.
 */
package com.dalneto.unrealcore.placeholder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.been.video.VideoPlayerBeen;

import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class PlaceholderVideoTest extends PluginTestBase {

    @Test
    void placeholderValuesReachOnePlayer() throws Exception {
        CraftPlayer steve = join("Steve");
        join("Alex");
        Client steveClient = link("Steve");
        Client alexClient = link("Alex");
        // All calls run in one Main.sync block, and the reads below expect their lines in exactly
        // this order.
        Main.sync(() -> {
            PlaceholderController helper = UnrealCoreAPI.inst(steve).getPlaceholderHelper();
            // The ints 1 and 10 come out as 1.0 and 10.0 in the payload, while the interval 4000
            // stays a whole number.
            helper.transitionValueSet("mana", 1, 10, 4000);
            helper.transitionValueReSet("mana");
            helper.transitionValueRemove(steve, "mana");
            // A single-entry map keeps the JSON key order fixed, so the exact string below can be
            // matched.
            PlaceholderController.customValueMultiSet(steve, Map.of("hp", "20"));
            PlaceholderController.customValueMultiRemove(steve, List.of("hp", "mp"));
            PlaceholderController.customValueSet(steve, "gold", "5");
            PlaceholderController.customValueRemove(steve, "gold");
            // Clear takes no key, so its line ends in the text null.
            PlaceholderController.customValueClear(steve);
        });
        assertEquals("Placeholder:TransitionValueSet : {\"key\":\"mana\",\"startValue\":1.0,\"endValue\":10.0,\"timeInterval\":4000}",
                steveClient.readLine());
        assertEquals("Placeholder:TransitionValueReSet : mana", steveClient.readLine());
        assertEquals("Placeholder:TransitionValueRemove : mana", steveClient.readLine());
        assertEquals("Placeholder:CustomValueMultiSet : {\"hp\":\"20\"}", steveClient.readLine());
        assertEquals("Placeholder:CustomValueMultiRemove : [\"hp\",\"mp\"]", steveClient.readLine());
        // Unlike the JSON payloads, a single custom value is sent as key and value joined by " .
        // ".
        assertEquals("Placeholder:CustomValueSet : gold . 5", steveClient.readLine());
        assertEquals("Placeholder:CustomValueRemove : gold", steveClient.readLine());
        assertEquals("Placeholder:CustomValueClear : null", steveClient.readLine());
        // The short read is expected to give null, because nothing from the block above may reach
        // Alex.
        assertNull(alexClient.readLine(300));
    }

    @Test
    void transitionsWithoutAPlayerGoToAll() throws Exception {
        join("Steve");
        join("Alex");
        Client steveClient = link("Steve");
        Client alexClient = link("Alex");
        Main.sync(() -> {
            // With inst() and no player, each line below must reach both clients.
            PlaceholderController helper = UnrealCoreAPI.inst().getPlaceholderHelper();
            helper.transitionValueSet("t", 0, 1, 50);
            helper.transitionValueReSet("t");
            // A null player sends the remove to everyone, like the other two calls here.
            helper.transitionValueRemove(null, "t");
        });
        for (Client client : List.of(steveClient, alexClient)) {
            assertEquals("Placeholder:TransitionValueSet : {\"key\":\"t\",\"startValue\":0.0,\"endValue\":1.0,\"timeInterval\":50}",
                    client.readLine());
            assertEquals("Placeholder:TransitionValueReSet : t", client.readLine());
            assertEquals("Placeholder:TransitionValueRemove : t", client.readLine());
        }
    }

    @Test
    void videoIsSetForOnePlayerAndRemovedForAll() throws Exception {
        CraftPlayer steve = join("Steve");
        join("Alex");
        Client steveClient = link("Steve");
        Client alexClient = link("Alex");
        // Only the player name and path are given, and the expected payload shows the other fields
        // at their defaults: play type NONE, the string -1 for time and both volumes, and loop
        // false.
        Main.sync(() -> UnrealCoreAPI.inst(steve).getVideoHelper().setVideo(new VideoPlayerBeen("screen", "https://example.invalid/v.mp4")));
        assertEquals("Video:Set : {\"videoPlayer\":\"screen\",\"videoPathOrLink\":\"https://example.invalid/v.mp4\","
                + "\"videoPlayType\":\"NONE\",\"time\":\"-1\",\"volume\":\"-1\",\"baseVolume\":\"-1\",\"loop\":false}", steveClient.readLine());
        assertNull(alexClient.readLine(300));
        // Removing through inst() reaches Alex too, though he never got the video.
        Main.sync(() -> UnrealCoreAPI.inst().getVideoHelper().removeVideo("screen"));
        assertEquals("Video:Remove : screen", steveClient.readLine());
        assertEquals("Video:Remove : screen", alexClient.readLine());
    }
}
