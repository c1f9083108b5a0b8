/*
 * Maps player names to UUID strings and back, and fetches skin URLs. It draws on the online Bukkit
 * player, the in-memory CorePlayerController.UUID_CACHE (name to UUID) and usercache.yml in the
 * resource folder. setPlayerUUIDString and setPlayerUUID fill the cache and the file from HTTP
 * lookups by name and by UUID, while getPlayerUUIDString only reads them. Failed lookups go into
 * CorePlayerController.notExistUUID, which existUUID and both setters check so that a known miss
 * is not requested again.
 */
package com.dalneto.unrealcore.application.base;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.application.method.player_data.PlayerData;
import com.dalneto.unrealcore.application.method.player_data.PlayerSkinData;
import com.dalneto.unrealcore.application.method.player_data.PlayerSkinUrl;
import com.dalneto.unrealcore.player.CorePlayerController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MojangUtil {

    /**
     * 从缓存文件读取所有玩家名字和UUID
     * @return 玩家名字对应UUID的表
     */
    public static Map<String, String> getLoginPlayerMap(){

        // Reads the file fresh on each call, with no cache involved. Keys become player names and
        // their string values become the UUIDs.
        FileConfiguration startConfig = YmlFileUtil.getYmlFile(UnrealCore.getResourceFolderFile("usercache.yml"));
        Map<String, String> stringMap = new HashMap<>();

        YmlFileUtil.sectionList(startConfig, "").forEach(s -> {
            String uuid = startConfig.getString(s);

            stringMap.put(s, uuid);
        });

        return stringMap;
    }

    /**
     * 通过玩家名称查询玩家UUID来获取玩家皮肤
     * @param playerName 要查询的玩家名称
     * @return 返回的玩家皮肤URL
     * @throws IOException 返回处理错误
     */
    public static String getPlayerSkinURL(String playerName) throws IOException {
        // The UUID comes from getPlayerUUIDString, so the online player, the cache and the file
        // are consulted before any request is made.
        String urlString = "https://sessionserver.mojang.com/session/minecraft/profile/" + getPlayerUUIDString(playerName);
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");

        // An HTTP error status makes getInputStream throw IOException, and here that exception
        // propagates to the caller.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            StringBuilder response = new StringBuilder();
            String inputLine;

            while ((inputLine = reader.readLine()) != null) {
                response.append(inputLine);
            }
            //返回素材
            String responseJson = response.toString();
            // 将 JSON 字符串解析为 Java 对象
            PlayerSkinData playerSkinData = JsonUtil.toObject(responseJson, new PlayerSkinData());
            // The first profile property holds Base64 text. It is decoded with the platform
            // default charset and handed to PlayerSkinUrl.getURL to extract the URL.
            String value = playerSkinData.getProperties().get(0).getValue();

            // 解码 Base64 字符串
            byte[] decodedBytes = Base64.getDecoder().decode(value);
            String decodedString = new String(decodedBytes);

            return PlayerSkinUrl.getURL(decodedString);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * 保存玩家名字和UUID到文件
     * 正版认证时从在线玩家那里获取UUID
     * 否则尝试API索取  api 返回错误时把在线玩家的UUID记入不存在列表
     * @param playerName 要查询的玩家名
     */
    public static void setPlayerUUIDString(String playerName){

        // With online mode on, only an online player's own UUID is written to usercache.yml.
        // UUID_CACHE is untouched and no request is made, and nothing happens at all when the
        // player is offline.
        if(Bukkit.getServer().getOnlineMode()){
            //如果服务器开了正版认证 可以直接从在线玩家那里获取玩家的UUID
            Player player = Bukkit.getPlayer(playerName);
            if(player != null) {
                String uuid = player.getUniqueId().toString();
                FileConfiguration startConfig = YmlFileUtil.getYmlFile(UnrealCore.getResourceFolderFile("usercache.yml"));
                startConfig.set(playerName, uuid);
                YmlFileUtil.saveConfig(startConfig, UnrealCore.getResourceFolder()+"usercache.yml");
            }
            return;
        }
        // Names that are already resolved, or already recorded as missing under their name key,
        // skip the request.
        if(CorePlayerController.UUID_CACHE.containsKey(playerName)){
            return;
        }

        if(CorePlayerController.notExistUUID.containsKey(playerName)){
            return;
        }

        try {
            // Mojang API 的 URL
            String urlString = "https://api.mojang.com/users/profiles/minecraft/" + playerName;
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            // 获取 API 的响应
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                StringBuilder response = new StringBuilder();
                String inputLine;
                while ((inputLine = reader.readLine()) != null) {
                    response.append(inputLine);
                }
                //返回素材
                String responseJson = response.toString();

                // 将 JSON 字符串解析为 Java 对象
                PlayerData playerData = JsonUtil.toObject(responseJson, new PlayerData());
                // convertToHyphenatedUUID turns a 32-character hex id into the 36-character form,
                // so the cache and the file hold the same string.
                CorePlayerController.UUID_CACHE.put(playerName, convertToHyphenatedUUID(playerData.getId()));

                // The file is reloaded just before set and save, so entries written by other calls
                // are kept.
                FileConfiguration startConfig = YmlFileUtil.getYmlFile(UnrealCore.getResourceFolderFile("usercache.yml"));
                startConfig.set(playerName, convertToHyphenatedUUID(playerData.getId()));
                YmlFileUtil.saveConfig(startConfig, UnrealCore.getResourceFolder()+"usercache.yml");

            }finally {
                connection.disconnect();
            }

        } catch (IOException e) {
            //这里找不到玩家可能用户名是错的
            Player player = Bukkit.getPlayer(playerName);
            // Any IOException, including an error status, lands here. The name is recorded as
            // missing only when that player is online, using the server-side UUID; names of
            // offline players are requested again on the next call.
            if(player != null){
                String uuidString = player.getUniqueId().toString();
                CorePlayerController.notExistUUID.put(playerName, uuidString);
            }
        }

    }

    /**
     * True only for strings of 32 or 36 characters that are absent from the notExistUUID values;
     * for example, "abc" fails on length alone. The value check compares exact strings, so the
     * 32-character and 36-character forms of one UUID count as different.
     */
    public static boolean existUUID(String uuidString){
        if(uuidString == null){
            return false;
        }

        if(!(uuidString.length() == 32) && !(uuidString.length() == 36)){
            return false;
        }

        return !CorePlayerController.notExistUUID.containsValue(uuidString);
    }

    /**
     * Reverse lookup: resolves a UUID to a player name through the session profile endpoint and
     * stores the pair. Null or empty input, a UUID already present as a cache value, or one
     * already marked missing returns without a request.
     */
    public static void setPlayerUUID(String uuidString){
        if(uuidString == null || uuidString.isEmpty()){
            return;
        }

        if(CorePlayerController.UUID_CACHE.containsValue(uuidString)){
            return;
        }

        if(CorePlayerController.notExistUUID.containsValue(uuidString)){
            return;
        }

        String urlString = "https://sessionserver.mojang.com/session/minecraft/profile/"+uuidString;
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                StringBuilder response = new StringBuilder();
                String inputLine;

                while ((inputLine = reader.readLine()) != null) {
                    response.append(inputLine);
                }
                //返回素材
                String responseJson = response.toString();
                // 将 JSON 字符串解析为 Java 对象
                PlayerSkinData playerSkinData = JsonUtil.toObject(responseJson, new PlayerSkinData());
                if(playerSkinData != null){
                    // The cache key is the name from the response, and the value is the hyphenated
                    // form of the input UUID. The same pair also goes to the player helper and to
                    // usercache.yml.
                    CorePlayerController.UUID_CACHE.put(playerSkinData.getName(), convertToHyphenatedUUID(uuidString));
                    UnrealCoreAPI.inst().getPlayerHelper().setPlayerUUIDString(playerSkinData.getName(), convertToHyphenatedUUID(uuidString));

                    FileConfiguration startConfig = YmlFileUtil.getYmlFile(UnrealCore.getResourceFolderFile("usercache.yml"));
                    startConfig.set(playerSkinData.getName(), convertToHyphenatedUUID(uuidString));
                    YmlFileUtil.saveConfig(startConfig, UnrealCore.getResourceFolder()+"usercache.yml");
                }else{

                    // No name is known here, so a random 10-character key is used; only the UUID
                    // value matters for later containsValue checks.
                    CorePlayerController.notExistUUID.put(StringUtil.generateRandomString(10), uuidString);
                }

            }finally {
                connection.disconnect();
            }

        } catch (IOException e) {
            // Network failures and error statuses mark the UUID missing the same way, so later
            // setPlayerUUID calls skip it and existUUID reports false for it.
            CorePlayerController.notExistUUID.put(StringUtil.generateRandomString(10), uuidString);
        }



    }



    /**
     * 用player名字获取uuid string
     * @return 尝试获取UUID 为空没获取到
     */
    public static String getPlayerUUIDString(String playerName){


        // Lookup order: the online player in online mode, then UUID_CACHE, then usercache.yml,
        // then any online player regardless of mode.
        if(Bukkit.getServer().getOnlineMode()){
            //如果服务器开了正版认证 可以直接从在线玩家那里获取玩家的UUID
            Player player = Bukkit.getPlayer(playerName);
            if(player != null) {
                return player.getUniqueId().toString();
            }
        }

        if (CorePlayerController.UUID_CACHE.containsKey(playerName)){
            return convertToHyphenatedUUID(CorePlayerController.UUID_CACHE.get(playerName));
        }

        FileConfiguration startConfig = YmlFileUtil.getYmlFile(UnrealCore.getResourceFolderFile("usercache.yml"));

        if(startConfig.contains(playerName)){
            // Values from the file are returned as stored, without hyphen conversion.
            return startConfig.getString(playerName);
        }else{
            Player player = Bukkit.getPlayer(playerName);
            if(player != null){
                return player.getUniqueId().toString();
            }
        }

        // An empty string means that no source knew the name.
        return "";
    }

    /**
     * Returns null for null and returns any string containing a hyphen unchanged. Other strings
     * are also returned unchanged unless they are exactly 32 hex digits.
     */
    public static String convertToHyphenatedUUID(String uuidString) {
        // 空值直接返回
        if (uuidString == null) {
            return null;
        }

        // 如果UUID已经包含'-'，直接返回它
        if (uuidString.contains("-")) {
            return uuidString;
        }

        // 如果UUID长度正确并且是一个有效的十六进制字符串（不需要'-'）
        if (uuidString.length() == 32 && uuidString.matches("[0-9a-fA-F]+")) {
            StringBuilder sb = new StringBuilder(uuidString);
            // 添加横线，按照UUID的标准格式
            sb.insert(8, '-');
            // Each insert shifts later positions by one, so positions 8, 13, 18 and 23 give
            // 8-4-4-4-12 groups: 0123456789abcdef0123456789abcdef becomes
            // 01234567-89ab-cdef-0123-456789abcdef.
            sb.insert(13, '-');
            sb.insert(18, '-');
            sb.insert(23, '-');
            return sb.toString();
        }

        // 如果UUID格式无效，返回原始字符串
        return uuidString;
    }

}
