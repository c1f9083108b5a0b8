package com.dalneto.unrealcore.application.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class JsonUtil {
    /**
     * Only the runtime class of type is used, so its field values are not kept; the result is a
     * new instance built from jsonString.
     */
    public static Object toObject(String jsonString, Object type){

        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        type = gson.fromJson(jsonString, type.getClass());

        return type;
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
