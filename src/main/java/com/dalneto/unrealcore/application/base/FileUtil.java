package com.dalneto.unrealcore.application.base;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class FileUtil {

    /**
     * The whole file is read into memory, so the returned stream holds no file handle and need
     * not be closed.
     */
    public static InputStream fileToInputStream(File file) throws IOException {
        return new ByteArrayInputStream(Files.readAllBytes(file.toPath()));
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    public static String readFileToString(File file) throws IOException {
        // Bytes that are not valid UTF-8 turn into replacement characters instead of throwing.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Example: "a.png" gives "a.png" with the extension and "a" without it.
     */
    public static String getFileName(File file, boolean withExtension){
        // getName() is only the last path segment, so folder names containing "." never affect the
        // result.
        String name = file.getName();
        if(withExtension){
            return name;
        }
        return removeExtension(name);
    }

    /**
     * Returns null when no installed reader understands the file.
     */
    public static BufferedImage convertFileToBufferedImage(File file) throws IOException {
        return ImageIO.read(file);
    }

    /**
     * Cuts from the last "."; "a.png.mcmeta" gives "a.png", and a name without "." is returned
     * unchanged.
     */
    public static String removeExtension(String name){
        // A leading dot counts as the extension: ".mcmeta" leaves empty text.
        int index = name.lastIndexOf('.');
        if(index == -1){
            return name;
        }
        return name.substring(0, index);
    }

    /**
     * Lists the files directly inside path, without sub-folders; a missing folder gives an empty
     * list.
     */
    public static List<File> findFile(String path){
        List<File> files = new ArrayList<>();
        // listFiles() returns null when the path is not a folder or cannot be read. The order of
        // the entries is not fixed.
        File[] subFiles = new File(path).listFiles();
        if(subFiles == null){
            return files;
        }
        for(File f : subFiles){
            // Sub-folders are skipped here, not entered.
            if(f.isFile()){
                files.add(f);
            }
        }
        return files;
    }

}
