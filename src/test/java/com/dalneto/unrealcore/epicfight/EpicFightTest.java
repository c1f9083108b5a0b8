/*
 * Exercises the EpicFight helper and the demo listener against a linked player's client, reading
 * only the lines prefixed EpicFight:. One test makes each of the helper's fourteen outbound calls
 * once and checks the packet type names in call order. The other tests drive the listener with
 * joins, a pig spawn, keyboard packets from the client and a left-click event. They then check the
 * animations, velocity, sound and collider toggle that follow. keyNameMap is static and is cleared
 * after each test so that keys pressed in one test do not count in the next.
 */
package com.dalneto.unrealcore.epicfight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.been.epicfight.EpicFightAnimationBeen;
import com.dalneto.unrealcore.been.epicfight.EpicFightHitColliderBeen;
import com.dalneto.unrealcore.been.epicfight.EpicFightItemAnimation;
import com.dalneto.unrealcore.been.epicfight.EpicFightModelBeen;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_21_R3.scheduler.CraftScheduler;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EpicFightTest extends PluginTestBase {

    @AfterEach
    void releaseKeys() {
        EpicFightListener.keyNameMap.clear();
    }

    /** The next EpicFight packet, as "Type : message" without the prefix. */
    private static String next(Client client) throws IOException {
        // Lines from other channels are skipped. If the stream ends first, readLine returns null
        // and the AssertionError below fails the test.
        for (String line = client.readLine(); line != null; line = client.readLine()) {
            if (line.startsWith("EpicFight:")) {
                return line.substring("EpicFight:".length());
            }
        }
        throw new AssertionError("no EpicFight packet");
    }

    /**
     * Parses the JSON after the first " : ", which is three characters, and returns one field as a
     * string. For example, ModelSet : {"model":"knight"} with name model gives knight. A bare
     * payload such as DisplayCollider : true is not a JSON object, so it must not be passed here.
     */
    private static String field(String packet, String name) {
        return JsonParser.parseString(packet.substring(packet.indexOf(" : ") + 3)).getAsJsonObject().get(name).getAsString();
    }

    @Test
    void everyOutboundPacketType() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        EpicFightController helper = UnrealCoreAPI.inst(steve).getEpicFightHelper();
        Main.sync(() -> {
            helper.setModel(new EpicFightModelBeen("u1", "knight"));
            helper.setModel(List.of(new EpicFightModelBeen("u1", "knight")));
            helper.removeModel("u1");
            helper.removeModel(List.of("u1"));
            helper.playAnimation(new EpicFightAnimationBeen("u1", "slash"));
            helper.playAnimation(List.of(new EpicFightAnimationBeen("u1", "slash")));
            helper.stopAnimation("u1");
            helper.stopAnimation(List.of("u1"));
            helper.modelSwitch("u1");
            helper.modelSwitch(List.of("u1"));
            helper.setHitCollider(new EpicFightHitColliderBeen());
            helper.displayCollider(true);
            helper.setItemAnimation(new EpicFightItemAnimation("u1", "_sword", "hold"));
            helper.setItemAnimation(List.of(new EpicFightItemAnimation("u1", "_sword", "hold")));
        });
        List<String> types = new ArrayList<>();
        // Exactly fourteen packets, one per call above. Index 0 is the single ModelSet, and index
        // 11 is DisplayCollider, whose payload is a bare true and is compared whole.
        for (int i = 0; i < 14; i++) {
            String packet = next(client);
            types.add(packet.substring(0, packet.indexOf(" : ")));
            if (i == 0) {
                assertEquals("knight", field(packet, "model"));
            }
            if (i == 11) {
                assertEquals("DisplayCollider : true", packet);
            }
        }
        assertEquals(List.of("ModelSet", "ModelSetList", "ModelRemove", "ModelRemoveList", "AnimationPlay", "AnimationPlayList",
                "AnimationStop", "AnimationStopList", "ModeSwitch", "ModeSwitchList", "HitCollider", "DisplayCollider",
                "ItemAnimation", "ItemAnimationList"), types);
    }

    @Test
    void theDemoListenerGivesModelsAndPlaysKeyCombosAndAttacks() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        String uuid = steve.getUniqueId().toString();
        // On link the listener sends the player's own model, then a hit collider, then an item
        // animation list, in that order.
        String model = next(client);
        assertEquals("player", field(model, "model"));
        assertEquals(uuid, field(model, "uuidString"));
        assertTrue(next(client).startsWith("HitCollider : "));
        assertTrue(next(client).startsWith("ItemAnimationList : "));

        CraftWorld world = (CraftWorld) Bukkit.getWorld("world");
        CraftScheduler scheduler = (CraftScheduler) Bukkit.getScheduler();
        AtomicReference<CraftEntity> pig = new AtomicReference<>();
        Main.sync(() -> pig.set(world.spawnEntity(new Location(world, 3, 64, 3), EntityType.PIG)));
        // The tick just after the spawn is the reference for the timer check at the end of the
        // test.
        long spawned = scheduler.getCurrentTick();
        assertEquals("zombie", field(next(client), "model"));
        // The pig is removed at once; the final check depends on its timer sending nothing
        // afterwards.
        Main.sync(() -> world.removeEntity(pig.get()));

        // Keyboard packets are " . "-joined fields: key code, 1 for a press or 0 for a release,
        // key name, and a flag. Holding LAlt and pressing W plays the forward roll.
        client.send("Common:KeyBoard : 342 . 1 . LAlt . true");
        client.send("Common:KeyBoard : 87 . 1 . W . true");
        String roll = next(client);
        assertEquals("roll_forward", field(roll, "animationsName"));
        // The roll also pushes the player along z, so this waits until the z velocity passes 2.99.
        awaitTrue(() -> steve.getVelocity().getZ() > 2.99);
        // W is released but LAlt stays held, so pressing 1 plays gangnam.
        client.send("Common:KeyBoard : 87 . 0 . W . true");
        client.send("Common:KeyBoard : 49 . 1 . 1 . true");
        assertEquals("gangnam", field(next(client), "animationsName"));

        // The sword must be in the main hand before the click, so that the attack is a sword
        // animation with the hit collider on and the attack sound is sent.
        steve.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
        Main.sync(() -> Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR)));
        String attack = next(client);
        assertTrue(field(attack, "animationsName").startsWith("sword_auto"), attack);
        assertEquals("true", field(attack, "useHitCollider"));
        assertTrue(steve.getOutput().contains("[Steve] sound: attack_sword1"), steve.getOutput().toString());

        // the gone pig's attack1 timer (first run 60 ticks after the spawn) has stopped
        awaitTrue(() -> scheduler.getCurrentTick() > spawned + 61);
        // Y toggles the collider display. Since next returns the first EpicFight packet, getting
        // DisplayCollider here shows that the removed pig sent nothing in the meantime.
        client.send("Common:KeyBoard : 89 . 1 . Y . true");
        assertEquals("DisplayCollider : true", next(client));
    }

    @Test
    void heldKeysCountOnlyForThePlayerHoldingThem() throws Exception {
        join("Steve");
        join("Alex");
        Client steve = link("Steve");
        Client alex = link("Alex");
        // The loop has no increment clause, so the counter grows only on ItemAnimationList. This
        // drains Steve's stream past the list packets from both links.
        for (int lists = 0; lists < 2; ) {
            lists += next(steve).startsWith("ItemAnimationList : ") ? 1 : 0;
        }
        steve.send("Common:KeyBoard : 342 . 1 . LAlt . true");
        steve.send("Common:KeyBoard : 49 . 1 . 1 . true");
        assertEquals("gangnam", field(next(steve), "animationsName"));
        // Steve's next packet must be the collider toggle from Alex's Y, with nothing from Alex's
        // 2 before it, because only Steve holds LAlt.
        alex.send("Common:KeyBoard : 50 . 1 . 2 . true");
        alex.send("Common:KeyBoard : 89 . 1 . Y . true");
        assertEquals("DisplayCollider : true", next(steve));
    }
}
