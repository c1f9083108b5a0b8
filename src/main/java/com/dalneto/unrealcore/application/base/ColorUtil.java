/*
 * Formats the low 24 bits of an int as a 0x-prefixed, six-digit, lowercase hex string; for
 * example, 0xFF00FF00 gives 0x00ff00.
 */
package com.dalneto.unrealcore.application.base;

public class ColorUtil {

    public static String intToColorString(int c) {
        // 只保留低 24 位的 RGB 值
        int rgb = c & 0xFFFFFF;

        // 转换为十六进制字符串
        String hexColor = Integer.toHexString(rgb);

        // 补零到六个字符
        hexColor = String.format("%6s", hexColor).replace(' ', '0');

        hexColor = "0x"+hexColor;

        return hexColor;
    }

}
