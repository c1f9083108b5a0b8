/*
 * Reads a JSON file packed inside a plugin's jar and parses it into a Gson JsonObject.
 */
package com.dalneto.unrealcore.application.base;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;

import org.bukkit.plugin.Plugin;

public class ResourceUtil {

    public static JsonObject getJsonObject(Plugin plugin, String path){

        InputStream inputStream = plugin.getResource(path);
        String jsonString = InputStreamUtil.getString(inputStream);
        Gson gson = new Gson();
        // Text that is not a JSON object makes Gson throw JsonSyntaxException.
        return gson.fromJson(jsonString, JsonObject.class);
    }

}
