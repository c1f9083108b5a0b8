/*
 * Carries resource pack traffic between the server and a player's client. Every outbound message
 * goes through sendPack, which adds the "Resource:" prefix to the type and passes it to
 * UnrealCore.sendPack; the payload is JSON of ModuleData, ResourceDownLoadData or
 * ResourceLoadData. Replies come back through onReceiveClientPack, which turns the two resource
 * types into a PlayerResourcePackEvent fired on the Bukkit plugin manager. compressFolder builds
 * the password-protected archive separately, on an async task.
 */
package com.dalneto.unrealcore.resource.controller;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.application.base.Zip4JUtil;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.resource.been.ResourceDownLoadData;
import com.dalneto.unrealcore.resource.been.ResourceLoadData;
import com.dalneto.unrealcore.resource.event.PlayerResourcePackEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ResourceController {

    public static void setDownLoadHUD(Player player, ModuleData moduleData){
        sendPack(player, "ProgressDownLoad", ObjectUtil.toJson(moduleData));
    }

    public static void setLoadHUD(Player player, ModuleData moduleData){
        sendPack(player, "ProgressLoad", ObjectUtil.toJson(moduleData));
    }

    /**
     * The client receives type "Resource:DownLoad" with a single JSON object holding the URL,
     * name, version and password.
     */
    public static void downLoad(Player player, String resourceUrl, String resourceName, String resourceVersion, String resourcePassword){
        ResourceDownLoadData resourceDownLoadData = new ResourceDownLoadData(resourceUrl, resourceName, resourceVersion, resourcePassword);
        sendPack(player, "DownLoad", ObjectUtil.toJson(resourceDownLoadData));
    }

    public static void load(Player player, String resourceName, String resourcePassword){
        ResourceLoadData resourceLoadData = new ResourceLoadData(resourceName, resourcePassword);
        sendPack(player, "Load", ObjectUtil.toJson(resourceLoadData));
    }

    public static void compressFolder(String filePath, String zipFilePath, String resourcePassword){
        File zipFile = new File(zipFilePath);
        // The old archive is removed on the calling thread before the async task is scheduled, so
        // compression does not start from an existing archive.
        if(zipFile.exists()){
            zipFile.delete();
        }
        SchedulerFunction.runAsync(UnrealCore.unrealCore, ()->{
            List<String> filePathList = new ArrayList<>();
            File file = new File(filePath);
            if(file.exists()) {
                // only sub-folders (entries without an extension) are packed
                for (String f : Objects.requireNonNull(file.list())) {
                    if (f.contains(".")) {
                        continue;
                    }
                    filePathList.add(filePath + "/" + f);
                }
            }
            Zip4JUtil.encryptedCompression(filePathList, zipFilePath, resourcePassword);
            // pack.json is added as a separate step after the folders are compressed, with the
            // same password. This step runs even when no folders were found.
            Zip4JUtil.addFile(filePath + "/pack.json", zipFilePath, resourcePassword);
        });
    }

    public static void onReceiveClientPack(Player player, String type, String message){
        // Both accepted types build the same event, and listeners tell download from load by its
        // ResourceStatus. Any other type is ignored.
        if (type.equals("Resource:DownLoad")) {
            PlayerResourcePackEvent playerResourcePackEvent = new PlayerResourcePackEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerResourcePackEvent);
            return;
        }
        if (type.equals("Resource:Load")) {
            PlayerResourcePackEvent playerResourcePackEvent = new PlayerResourcePackEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerResourcePackEvent);
            return;
        }
    }

    public static void sendPack(Player player, String type){
        // The message body is the literal text "null".
        sendPack(player, type, "null");
    }

    public static void sendPack(Player player, String type, String message){
        UnrealCore.sendPack(player, "Resource:"+type, message);
    }

    /**
     * A String argument resolves to the String overload above, so JSON that is already built is
     * not serialized again. Other objects go through ObjectUtil.toJson first.
     */
    public static void sendPack(Player player, String type, Object object){
        sendPack(player, type, ObjectUtil.toJson(object));
    }

}
