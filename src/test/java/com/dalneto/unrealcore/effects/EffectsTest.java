/*
 * Tests the world and entity effects controllers. Controllers and bean classes are found by name,
 * and their methods are called by reflection on the main thread, so one loop covers every effect
 * kind. The shared read helper skips unrelated packets while each test checks packet names and
 * JSON fields. Add and clear calls bound to a player reach only that player, while a controller
 * with a null player reaches every linked client. Other tests cover list packets, copied bean
 * fields and item NBT text.
 */
package com.dalneto.unrealcore.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.been.effects.EffectsDefaultBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsBBModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsImageBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsItemBeen;
import com.dalneto.unrealcore.been.effects.remove.WorldEffectsRemoveBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsBBModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsTextBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EffectsTest extends AreaTestBase {

    /**
     * Each name fills in both the controller method names (add, remove, clear plus the kind) and
     * the bean class name.
     */
    private static final String[] KINDS = {"ArmourModel", "BBModel", "Block", "BmdModel", "Image", "Item", "ObjModel", "Text", "Video"};

    /** Calls a controller method by name, as another plug-in would call it. */
    private static void call(Object controller, String method, Class<?> type, Object argument) {
        // A null type means the no-argument overload. Any reflection failure, including an
        // exception thrown by the controller method itself, is rethrown inside Main.sync.
        Main.sync(() -> {
            try {
                if (type == null) {
                    controller.getClass().getMethod(method).invoke(controller);
                } else {
                    controller.getClass().getMethod(method, type).invoke(controller, argument);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Builds WorldEffectsController or EntityEffectsController through its (Player, int)
     * constructor; a null player is passed through as is.
     */
    private static Object controller(String area, Player player) throws Exception {
        return Class.forName("com.dalneto.unrealcore.effects." + area + "EffectsController")
                .getConstructor(Player.class, int.class).newInstance(player, 0);
    }

    /**
     * Each CSV row gives the area, the bean package, the packet prefix, and the JSON key that
     * holds the remove bean's first constructor argument.
     */
    @ParameterizedTest
    @CsvSource({"World, world, WorldEffects:, world", "Entity, entity, Effects:, uuidString"})
    void everyKindIsAddedRemovedAndClearedForOnePlayerOrEveryone(String area, String pkg, String prefix, String removeKey) throws Exception {
        CraftPlayer steve = join("Steve");
        join("Alex");
        Client steveClient = link("Steve");
        Client alexClient = link("Alex");
        // replace binds to the literal alone, so for World this yields
        // com.dalneto.unrealcore.been.effects.remove.WorldEffectsRemoveBeen.
        Class<?> removeType = Class.forName("com.dalneto.unrealcore.been.effects.remove." + area + "EffectsRemoveBean".replace("Bean", "Been"));
        Object removeBean = removeType.getConstructor(String.class, String.class).newInstance("w1", "m1");

        for (String kind : KINDS) {
            // For example, Entity and Image give
            // com.dalneto.unrealcore.been.effects.entity.EntityEffectsImageBeen, built with its
            // no-argument constructor.
            Class<?> beanType = Class.forName("com.dalneto.unrealcore.been.effects." + pkg + "." + area + "Effects" + kind + "Been");
            EffectsDefaultBeen bean = (EffectsDefaultBeen) beanType.getConstructor().newInstance();
            bean.setMark("mark-" + kind);

            call(controller(area, steve), "add" + kind, beanType, bean);
            String added = read(steveClient, prefix);
            assertEquals(prefix + kind + "Add", added.substring(0, added.indexOf(" : ")));
            assertEquals("mark-" + kind, json(added).get("mark").getAsString());

            // The removal is expected as Alex's next effects packet, because nothing else with
            // this prefix was sent to him.
            call(controller(area, null), "remove" + kind, removeType, removeBean);
            for (Client client : List.of(alexClient, steveClient)) {
                String removed = read(client, prefix);
                assertEquals(prefix + kind + "Remove", removed.substring(0, removed.indexOf(" : ")), "only Steve got the add");
                assertEquals("w1", json(removed).get(removeKey).getAsString());
                assertEquals("m1", json(removed).get("mark").getAsString());
            }

            // The String overload sends "Clear : w1"; the no-argument overload sends "ClearAll :
            // null".
            call(controller(area, steve), "clear" + kind, String.class, "w1");
            assertEquals(prefix + kind + "Clear : w1", read(steveClient, prefix));
            call(controller(area, steve), "clear" + kind, null, null);
            assertEquals(prefix + kind + "ClearAll : null", read(steveClient, prefix));
        }
    }

    /**
     * Empty lists send nothing, so the first packet read after each pair of calls comes from the
     * non-empty call. Both beans arrive in one packet.
     */
    @Test
    void listsAreArraysOfJsonStringsAndAnEmptyListSendsNothing() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        WorldEffectsTextBeen first = new WorldEffectsTextBeen("a", List.of("hello"), 0.3, new LocationBeen());
        WorldEffectsTextBeen second = new WorldEffectsTextBeen("b", List.of("world"), 0.3, new LocationBeen());
        com.dalneto.unrealcore.effects.WorldEffectsController controller = new com.dalneto.unrealcore.effects.WorldEffectsController(steve, 0);

        Main.sync(() -> controller.addText(List.of()));
        Main.sync(() -> controller.addText(List.of(first, second)));
        String line = read(client, "WorldEffects:");
        assertTrue(line.startsWith("WorldEffects:TextListAdd : "), line);
        List<JsonObject> beans = jsonList(line);
        assertEquals("a", beans.get(0).get("mark").getAsString());
        assertEquals("world", beans.get(1).getAsJsonArray("text").get(0).getAsString());

        Main.sync(() -> controller.removeText(List.of()));
        Main.sync(() -> controller.removeText(List.of(new WorldEffectsRemoveBeen("w1", "a"))));
        line = read(client, "WorldEffects:");
        assertTrue(line.startsWith("WorldEffects:TextListRemove : "), line);
        assertEquals("w1", jsonList(line).get(0).get("world").getAsString());
    }

    @Test
    void copiedEffectsKeepTheirUvTickAndCountRemoval() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        EntityEffectsImageBeen image = new EntityEffectsImageBeen("u1", "glow", "glow.png", 1f, 1f, new LocationBeen());
        image.setUV(0, 0, 16, 16);
        image.setTickRemove(40);
        EntityEffectsBBModelBeen model = new EntityEffectsBBModelBeen("u1", "golem", "golem.json", "walk", new LocationBeen());
        model.setCountRemove(3);
        WorldEffectsBBModelBeen worldModel = new WorldEffectsBBModelBeen("golem", "golem.json", "walk", new LocationBeen());
        worldModel.setCountRemove(3);

        Main.sync(() -> {
            new com.dalneto.unrealcore.effects.EntityEffectsController(steve, 0).addImage(image.copy());
            new com.dalneto.unrealcore.effects.EntityEffectsController(steve, 0).addBBModel(model.copy());
            new com.dalneto.unrealcore.effects.WorldEffectsController(steve, 0).addBBModel(worldModel.copy());
        });
        JsonObject sentImage = json(read(client, "Effects:ImageAdd"));
        // The concatenated form checks two things at once: uvEndX is sent as the string "16",
        // while tickRemove is the number 40.
        assertEquals("[\"16\", 40]", "[" + sentImage.get("uvEndX") + ", " + sentImage.get("tickRemove") + "]");
        // The count set before copy() is still present on both the entity copy and the world copy.
        assertEquals(3, json(read(client, "Effects:BBModelAdd")).get("countRemove").getAsInt());
        assertEquals(3, json(read(client, "WorldEffects:BBModelAdd")).get("countRemove").getAsInt());
    }

    @Test
    void anItemEffectBuiltFromAnItemStackCarriesTheItemsNbtText() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // Built from an ItemStack, the bean carries itemNBT as JSON text, so the sent field is
        // parsed again to read its id.
        EntityEffectsItemBeen bean = new EntityEffectsItemBeen(steve.getUniqueId().toString(), "sword", new ItemStack(Material.DIAMOND_SWORD), new LocationBeen());

        Main.sync(() -> new com.dalneto.unrealcore.effects.EntityEffectsController(steve, 0).addItem(bean));
        JsonObject sent = json(read(client, "Effects:ItemAdd"));
        assertEquals(steve.getUniqueId().toString(), sent.get("uuidString").getAsString());
        assertEquals("minecraft:diamond_sword", JsonParser.parseString(sent.get("itemNBT").getAsString()).getAsJsonObject().get("id").getAsString());
    }
}
