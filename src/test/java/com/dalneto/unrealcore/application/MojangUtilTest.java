/*
 * Tests MojangUtil's UUID lookups in online and offline mode. Each test starts with no
 * usercache.yml and with empty UUID_CACHE and notExistUUID maps, so no entries carry over from
 * another test.
 */
package com.dalneto.unrealcore.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.application.base.MojangUtil;
import com.dalneto.unrealcore.player.CorePlayerController;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MojangUtilTest extends PluginTestBase {

    private static final File CACHE = new File("plugins/UnrealCore/usercache.yml");

    @BeforeEach
    void clearCaches() throws Exception {
        Files.deleteIfExists(CACHE.toPath());
        CorePlayerController.UUID_CACHE.clear();
        CorePlayerController.notExistUUID.clear();
    }

    @Test
    void onlineModeTakesTheUuidOfTheOnlinePlayerAndKeepsItInUsercache() {
        CraftPlayer steve = join("Steve");
        String uuid = steve.getUniqueId().toString();
        // In online mode the UUID comes from the online player, and a name with no online player
        // adds nothing to the login map.
        MojangUtil.setPlayerUUIDString("Steve");
        MojangUtil.setPlayerUUIDString("Offline");
        assertEquals(Map.of("Steve", uuid), MojangUtil.getLoginPlayerMap());
        assertEquals(uuid, MojangUtil.getPlayerUUIDString("Steve"));
    }

    @Test
    void offlineModeReadsTheMemoryCacheThenUsercacheThenTheOnlinePlayer() throws Exception {
        // The base class has already started the server, so it is stopped here and the restart
        // picks up online-mode=false.
        stopServer();
        File properties = new File("server.properties");
        Files.writeString(properties.toPath(), "online-mode=false\n");
        try {
            Main.start();
            CraftPlayer steve = join("Steve");
            // Each lookup below is answered from one source only: one name is only in the memory
            // cache, one only in usercache.yml, one only online, and one in none of them.
            Files.writeString(CACHE.toPath(), "Herobrine: 11111111-2222-3333-4444-555555555555\n");
            CorePlayerController.UUID_CACHE.put("Notch", "069a79f444e94726a5befca90e38aaf5");

            // The memory cache holds 32 hex digits without dashes, and the result has dashes
            // inserted after digits 8, 12, 16 and 20.
            assertEquals("069a79f4-44e9-4726-a5be-fca90e38aaf5", MojangUtil.getPlayerUUIDString("Notch"));
            assertEquals("11111111-2222-3333-4444-555555555555", MojangUtil.getPlayerUUIDString("Herobrine"));
            assertEquals(steve.getUniqueId().toString(), MojangUtil.getPlayerUUIDString("Steve"));
            // A name found nowhere gives an empty string, not null.
            assertEquals("", MojangUtil.getPlayerUUIDString("Nobody"));

            CorePlayerController.notExistUUID.put("Ghost", "22222222-2222-3333-4444-555555555555");
            assertTrue(MojangUtil.existUUID("069a79f444e94726a5befca90e38aaf5"));
            // A UUID listed in notExistUUID counts as not existing, a fragment of a cached UUID
            // does not match, and null gives false rather than an exception.
            assertFalse(MojangUtil.existUUID("22222222-2222-3333-4444-555555555555"));
            assertFalse(MojangUtil.existUUID("069a79f4"));
            assertFalse(MojangUtil.existUUID(null));
        } finally {
            // The properties file is deleted even when an assertion fails; stopServer in the base
            // class then stops this second start.
            Files.delete(properties.toPath());
        }
    }
}
