/*
 * Holds the settings for zipping a folder: source path, target zip path, password, and the zip4j
 * compression and encryption choices. Lombok generates the accessors, toString and a no-argument
 * constructor.
 */
package com.dalneto.unrealcore.resource.been;

import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CompressFolderData {
    private String filePath;
    private String zipFilePath;
    private String password = "123456";
    private CompressionMethod compressionMethod = CompressionMethod.DEFLATE;
    private CompressionLevel compressionLevel = CompressionLevel.ULTRA;
    private EncryptionMethod encryptionMethod = EncryptionMethod.ZIP_STANDARD;

    /**
     * Sets only the two paths and the password. Compression method, level and encryption keep
     * their field initializers: DEFLATE, ULTRA and ZIP_STANDARD.
     */
    public CompressFolderData(String filePath, String zipFilePath, String password){
        this.filePath = filePath;
        this.zipFilePath = zipFilePath;
        this.password = password;
    }

}
