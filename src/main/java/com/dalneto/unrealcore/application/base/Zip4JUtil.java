/*
 * Builds password-protected zip archives with zip4j. The two encryptedCompression methods share
 * one setup, AES-256 encryption over stored entries, and add one folder or a list of folders to
 * dst_file. addFile adds a single file to an archive opened with the password. Each ZipException
 * is caught and logged through UnrealCore.sendErrorLogger instead of thrown, so callers get no
 * sign of failure.
 */
package com.dalneto.unrealcore.application.base;

import com.dalneto.unrealcore.UnrealCore;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.util.List;

public class Zip4JUtil {

    /**
     * Stores src_file as a folder without compression but with AES-256 encryption under the
     * password; the level setting has no effect with STORE.
     */
    public static void encryptedCompression(String src_file,String dst_file,String password){
        ZipParameters parameters = new ZipParameters();

        //是否要加密檔案
        parameters.setEncryptFiles(true);
        //使用的壓縮方法
        parameters.setCompressionMethod(CompressionMethod.STORE);
        //壓縮等級設定
        parameters.setCompressionLevel(CompressionLevel.ULTRA);
        //加密方法設定
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        // The key strength counts only because the AES method is chosen just above.
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);

        try {
            //壓縮後的檔案位置和密碼
            ZipFile zipFile = new ZipFile(dst_file,password.toCharArray());
            //要被壓縮的資料夾位置
            zipFile.addFolder(new File(src_file), parameters);
        } catch (ZipException e) {
            // The failure is only logged, so the method still returns normally.
            UnrealCore.sendErrorLogger("壓縮錯誤!");
        }
    }

    /**
     * Takes a list of folder paths and puts every folder into the same archive, with the same
     * settings as the single-folder method.
     */
    public static void encryptedCompression(List<String> src_file,String dst_file,String password){
        ZipParameters parameters = new ZipParameters();

        //是否要加密檔案
        parameters.setEncryptFiles(true);
        //使用的壓縮方法
        parameters.setCompressionMethod(CompressionMethod.STORE);
        //壓縮等級設定
        parameters.setCompressionLevel(CompressionLevel.ULTRA);
        //加密方法設定
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);

        try {
            //壓縮後的檔案位置和密碼
            ZipFile zipFile = new ZipFile(dst_file,password.toCharArray());
            //要被壓縮的資料夾位置
            for(String filePath : src_file){
                // Folders are added in list order. The first failure ends the loop, so the paths
                // after it are skipped.
                zipFile.addFolder(new File(filePath), parameters);
            }

        } catch (ZipException e) {
            UnrealCore.sendErrorLogger("壓縮錯誤!");
        }
    }


    /**
     * Adds one file with the library's default parameters, not with the AES settings that the
     * folder methods build.
     */
    public static void addFile(String src_file,String dst_file,String password){
        try {
            ZipFile zipFile = new ZipFile(dst_file,password.toCharArray());
            zipFile.addFile(src_file);
        } catch (ZipException exception) {
            UnrealCore.sendErrorLogger("壓縮錯誤!");
        }
    }
}
