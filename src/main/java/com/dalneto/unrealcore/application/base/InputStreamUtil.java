package com.dalneto.unrealcore.application.base;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class InputStreamUtil {

    /**
     * Reads the stream to its end as UTF-8 and closes it; an IOException is rethrown unchecked.
     */
    public static String getString(InputStream inputStream){
        // The caller's stream is closed even when reading fails, so it cannot be used after this
        // call.
        try (InputStream in = inputStream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
