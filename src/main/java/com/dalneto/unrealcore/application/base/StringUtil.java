package com.dalneto.unrealcore.application.base;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Base64;

import javax.imageio.ImageIO;

public class StringUtil {

    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final Random random = new Random();

    /**
     * Inverse of BufferedImageUtil.toString: plain Base64 image bytes. Returns null when the bytes
     * are no readable image.
     */
    public static BufferedImage toBufferedImage(String base64) throws IOException {
        // Text that is not Base64, including a "data:" prefix, throws IllegalArgumentException.
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    /**
     * Letters and digits only, for example "aZ3k9QxB0c" for length 10.
     */
    public static String generateRandomString(int length){
        StringBuilder builder = new StringBuilder(length);
        for(int i = 0; i < length; i++){
            // Each of the 62 characters is equally likely, so length 10 gives 62^10 combinations.
            // A negative length throws at the StringBuilder.
            builder.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return builder.toString();
    }

}
