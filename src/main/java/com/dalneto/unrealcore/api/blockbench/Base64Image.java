/*
 * Decodes a base64 data string whose payload follows the first comma, as in a data URI, into a
 * BufferedImage.
 */
package com.dalneto.unrealcore.api.blockbench;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

public class Base64Image {

    public static BufferedImage toImage(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64.split(",")[1])));
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            // A read failure prints the message to standard output and gives null, so callers must
            // check for null.
            return null;
        }
    }

}
