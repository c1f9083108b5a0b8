package com.dalneto.unrealcore.application.base;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ObjectUtil {

    /**
     * Serializes the runtime class of object, so a bean held as an interface keeps all its fields.
     */
    public static String toJson(Object object){
        Gson gson = new Gson();
        // Default Gson settings: null fields are left out, and the output is on one line.
        return gson.toJson(object);
    }

    /**
     * Writes content as UTF-8, replacing the file; missing parent folders are created first.
     */
    public static void saveToFile(String path, String content) throws IOException {
        File file = new File(path);
        // A bare file name has no parent, so it is written to the working directory.
        if(file.getParentFile() != null){
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

}
