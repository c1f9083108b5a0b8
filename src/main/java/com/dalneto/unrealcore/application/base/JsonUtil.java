package com.dalneto.unrealcore.application.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class JsonUtil {
    /**
     * Only the runtime class of type is used, so its field values are not kept; the result is a
     * new instance built from jsonString.
     */
    @SuppressWarnings("unchecked")
    public static <T> T toObject(String jsonString, T type){

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        type = (T) gson.fromJson(jsonString, type.getClass());

        return type;
    }

    /**
     * Decodes jsonString into a new instance of type; a raw List.class gives a list of whatever
     * Gson reads (strings stay strings).
     */
    public static <T> T toObject(String jsonString, Class<T> type){
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonString, type);
    }

    /**
     * The text must hold a JSON object; other JSON throws JsonSyntaxException.
     */
    public static JsonObject toJsonObject(String jsonString){
        Gson gson = new Gson();
        return gson.fromJson(jsonString, JsonObject.class);
    }
    /**
     * Reads the whole file as text and decodes it like toObject; an IOException is rethrown
     * unchecked.
     */
    public static Object fileToObject(String path, Object object){
        File file = new File(path);

        try {
            String s = new String(Files.readAllBytes(Paths.get(file.getPath())));
            object = toObject(s, object);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return object;
    }
}
