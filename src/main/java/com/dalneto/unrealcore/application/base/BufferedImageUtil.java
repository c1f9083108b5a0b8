package com.dalneto.unrealcore.application.base;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

public class BufferedImageUtil {

    /**
     * Encodes the image as PNG and returns the bytes as plain standard Base64 (no "data:" prefix);
     * StringUtil.toBufferedImage reads it back.
     */
    public static String toString(BufferedImage bufferedImage) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ImageIO.write(bufferedImage, "png", outputStream);
        // The PNG stays in memory, and Base64 grows it by a third: every 3 bytes become 4
        // characters.
        return Base64.getEncoder().encodeToString(outputStream.toByteArray());
    }

}
