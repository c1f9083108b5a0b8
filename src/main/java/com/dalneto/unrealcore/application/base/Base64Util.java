package com.dalneto.unrealcore.application.base;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Util {

    /**
     * The text is taken as UTF-8 and encoded with the standard alphabet, with padding.
     */
    public static String encode(String text){
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reverses encode; input that is not valid Base64 throws IllegalArgumentException.
     */
    public static String decode(String base64){
        // Bytes that are not valid UTF-8 turn into replacement characters rather than raising an
        // error.
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }

}
