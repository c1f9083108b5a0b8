/*
 * Checks resource-pack traffic in both directions. On the way out, it covers download, load and
 * HUD packets sent to a linked client, and the pack list and window title sent through an
 * UnrealPlayer. On the way in, it covers status lines from the client that fire
 * PlayerResourcePackEvent. It also covers the encrypted zipping of a pack folder. Outgoing checks
 * run their calls in one Main.sync block and then read the client's lines in call order. The zip
 * test waits for the archive to appear and opens it with Zip4J to check entries, AES-256
 * encryption and the password.
 */
package com.dalneto.unrealcore.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.application.base.Zip4JUtil;
import com.dalneto.unrealcore.been.common.been.WindowTitle;
import com.dalneto.unrealcore.been.resource.resource_pack.ResourcePackBeen;
import com.dalneto.unrealcore.display.been.module.display.ProgressModuleData;
import com.dalneto.unrealcore.entity.content.UnrealPlayer;
import com.dalneto.unrealcore.entity.content.player.PlayerResourcePack;
import com.dalneto.unrealcore.resource.controller.ResourceController;
import com.dalneto.unrealcore.resource.event.PlayerResourcePackEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourceTest extends PluginTestBase {

    @Test
    void downLoadLoadAndProgressHudsReachTheClient() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        ProgressModuleData hud = new ProgressModuleData();
        // Progress is set as a string and is expected in the JSON as the string 40.
        hud.setProgress("40");
        Main.sync(() -> {
            // The four arguments appear as resourceUrl, resourceName, resourceVersion and
            // resourcePassword, in that order.
            ResourceController.downLoad(steve, "https://host.invalid/pack.zip", "pack", "2.0", "secret");
            ResourceController.load(steve, "pack", "secret");
            ResourceController.setDownLoadHUD(steve, hud);
            ResourceController.setLoadHUD(steve, hud);
        });
        assertEquals("Resource:DownLoad : {\"resourceUrl\":\"https://host.invalid/pack.zip\",\"resourceName\":\"pack\","
                + "\"resourceVersion\":\"2.0\",\"resourcePassword\":\"secret\"}", client.readLine());
        assertEquals("Resource:Load : {\"resourceName\":\"pack\",\"resourcePassword\":\"secret\"}", client.readLine());
        String download = client.readLine();
        // Only the prefix and the progress field are checked; the rest of the HUD JSON is not
        // pinned.
        assertTrue(download.startsWith("Resource:ProgressDownLoad : {") && download.contains("\"progress\":\"40\""), download);
        // The load HUD line must equal the download one except for the type name, since the same
        // HUD object is sent both times.
        assertEquals(download.replace("ProgressDownLoad", "ProgressLoad"), client.readLine());
    }

    @Test
    void compressFolderZipsSubFoldersAndPackJsonInTheBackground(@TempDir Path dir) throws Exception {
        Path src = dir.resolve("pack");
        Files.createDirectories(src.resolve("assets/models"));
        Files.writeString(src.resolve("assets/models/a.json"), "{\"a\":1}");
        // At the top level only folders and pack.json are expected in the archive, so this file is
        // left out, while inside folders every file is kept.
        Files.writeString(src.resolve("readme.txt"), "left out: has a dot");
        Files.writeString(src.resolve("pack.json"), "{\"version\":\"1.0\"}");
        File zip = dir.resolve("pack.zip").toFile();
        // A file that is not a zip already sits at the target and must be replaced by the archive.
        Files.writeString(zip.toPath(), "an old archive that must be replaced");

        // The archive is expected to be written after compressFolder returns, so the test polls
        // for it instead of reading it at once.
        Main.sync(() -> ResourceController.compressFolder(src.toString(), zip.getPath(), "secret"));
        awaitTrue(() -> {
            try {
                return new ZipFile(zip).getFileHeader("pack.json") != null;
            } catch (Exception e) {
                // While the old text or a half-written file is there, opening it or reading the
                // headers can throw, which counts as not ready yet.
                return false;
            }
        });

        ZipFile read = new ZipFile(zip, "secret".toCharArray());
        List<String> names = read.getFileHeaders().stream().map(FileHeader::getFileName).sorted().collect(Collectors.toList());
        // The names are sorted because the entry order is not pinned; folder entries end in a
        // slash.
        assertEquals(List.of("assets/", "assets/models/", "assets/models/a.json", "pack.json"), names);
        assertTrue(read.getFileHeader("assets/models/a.json").isEncrypted());
        assertEquals(EncryptionMethod.AES, read.getFileHeader("assets/models/a.json").getEncryptionMethod());
        // Entries are AES-encrypted with a 256-bit key.
        assertEquals(AesKeyStrength.KEY_STRENGTH_256, read.getFileHeader("assets/models/a.json").getAesExtraDataRecord().getAesKeyStrength());
        read.extractAll(dir.resolve("out").toString());
        assertEquals("{\"a\":1}", Files.readString(dir.resolve("out/assets/models/a.json")));
        assertEquals("{\"version\":\"1.0\"}", Files.readString(dir.resolve("out/pack.json")));
        ZipFile wrong = new ZipFile(zip, "guess".toCharArray());
        // A wrong password is caught only on extraction, as a ZipException.
        assertThrows(ZipException.class, () -> wrong.extractFile("assets/models/a.json", dir.resolve("bad").toString()));

        File one = dir.resolve("one.zip").toFile();
        // Here the archive is read right after the call, without polling. The named folder becomes
        // the top entry, hence the assets/ prefix.
        Zip4JUtil.encryptedCompression(src.resolve("assets").toString(), one.getPath(), "secret");
        assertEquals(EncryptionMethod.AES, new ZipFile(one).getFileHeader("assets/models/a.json").getEncryptionMethod());
    }

    @Test
    void statusPacketsFireTheEventAndAnUnknownStatusIsRefused() throws Exception {
        // The list is thread-safe because the listener may add to it while the test thread reads.
        List<String> seen = new CopyOnWriteArrayList<>();
        register(new Listener() {
            @EventHandler
            public void on(PlayerResourcePackEvent event) {
                seen.add(event.getPlayer().getName() + " " + event.getResourceStatus() + " " + event.getResourceName());
            }
        });
        join("Steve");
        Client client = link("Steve");
        // A known status name, spelled with exact case, fires the event.
        client.send("Resource:DownLoad : {\"resourceStatusName\":\"Finish_Download_Resource_Pack\",\"resourcePackName\":\"pack\"}");
        // The same kind of name in lower case is expected to fire nothing.
        client.send("Resource:Load : {\"resourceStatusName\":\"finish_load_resource_pack\",\"resourcePackName\":\"pack\"}");
        // A line with no status name fires no event.
        client.send("Resource:Load : {\"resourcePackName\":\"pack\"}");
        client.send("Resource:Load : {\"resourceStatusName\":\"Already_Hava_Load_Resource_Pack\",\"resourcePackName\":\"pack\"}");
        awaitTrue(() -> seen.size() >= 2);
        // Only the two exact-case statuses appear, in the order sent, each with the player's name
        // and the pack name.
        assertEquals(List.of("Steve Finish_Download_Resource_Pack pack", "Steve Already_Hava_Load_Resource_Pack pack"), seen);
    }

    @Test
    void playerResourcePackListAndWindowTitleReachTheClient() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        // The UnrealPlayer is built straight from the player, and its pack list and window send to
        // that player's client.
        UnrealPlayer unrealPlayer = new UnrealPlayer(steve);
        PlayerResourcePack packs = unrealPlayer.getPlayerResourcePack();
        ResourcePackBeen one = new ResourcePackBeen("https://host.invalid/one.zip", "packs/one.zip", "pw");
        // The three-argument constructor gives cover false, and the fourth argument sets it true.
        ResourcePackBeen two = new ResourcePackBeen("https://host.invalid/two.zip", "packs/two.zip", "pw", true);
        Main.sync(() -> {
            packs.add(one);
            packs.add(List.of(two));
            // Removing a pack that was never added sends nothing, so no line is expected for it.
            packs.remove(new ResourcePackBeen("", "other/unknown.zip", ""));
            // The path packs/one.zip is sent as file/one.zip, the file name after a file/ prefix.
            packs.remove(one);
            // one is already gone, so the list sent holds only file/two.zip.
            packs.remove(List.of(one, two));
            packs.reload();
            unrealPlayer.getPlayerWindow().setTitle(new WindowTitle("My Server"));
        });
        String oneJson = "{\"url\":\"https://host.invalid/one.zip\",\"path\":\"packs/one.zip\",\"password\":\"pw\",\"cover\":false}";
        String twoJson = "{\"url\":\"https://host.invalid/two.zip\",\"path\":\"packs/two.zip\",\"password\":\"pw\",\"cover\":true}";
        assertEquals("Resource:AddResourcePack : " + oneJson, client.readLine());
        // The list payload is a JSON array of strings, each holding the pack's JSON escaped inside
        // a string rather than as a nested object.
        assertEquals("Resource:AddResourcePackList : [\"" + twoJson.replace("\"", "\\\"") + "\"]", client.readLine());
        assertEquals("Resource:RemoveResourcePack : file/one.zip", client.readLine());
        assertEquals("Resource:RemoveResourcePackList : [\"file/two.zip\"]", client.readLine());
        // Reload has no payload, so its line ends in the text null.
        assertEquals("Resource:ReloadResourcePack : null", client.readLine());
        assertEquals("Common:WindowTitle : {\"title\":\"My Server\"}", client.readLine());
        // Both packs were added and then removed, so the map ends empty.
        assertTrue(packs.getPackMap().isEmpty());
        // No line was sent beyond the six read above.
        assertNull(client.readLine(300));
    }
}
