package com.dalneto.unrealcore.application.base;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class NumberUtil {

    // 预编译的正则表达式
    private static final Pattern numericPattern = Pattern.compile("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?");

    /**
     * 判断字符串是否为数值类型。
     * @param str 待检测的字符串
     * @return 是否为数值类型
     */
    public static boolean isNumeric(String str) {
        // Accepts forms like -1, 2.5 and 3e-4; rejects +1, .5, 5., surrounding spaces and hex.
        return str != null && numericPattern.matcher(str).matches();
    }

    /**
     * 将字符串转换为指定小数位数的double类型数值。
     * @param str 待转换的字符串
     * @param decimal 保留的小数位数
     * @return 转换后的double数值，如果转换失败或数值接近0，则返回0
     */
    public static double toDouble(String str, int decimal) {
        try {
            double result = getDecimal(Double.parseDouble(str), decimal);
            // After rounding, this test only matters when decimal exceeds 10; for example, decimal
            // 12 turns 1e-11 into 0.
            return Math.abs(result) < 1e-10 ? 0 : result; // 将接近0的double视为0
        } catch (NumberFormatException e) {
            // str must not be null: parseDouble throws NullPointerException for it, which is not
            // caught here. "NaN" parses but then fails in getDecimal and lands here.
            return 0; // 转换失败时返回0
        }
    }

    /**
     * 对float类型数值保留指定的小数位数。
     * @param value 原始float数值
     * @param decimal 保留的小数位数
     * @return 舍入后的float数值
     */
    public static float getDecimal(float value, int decimal) {
        // The float widens exactly, so 0.1f is rounded from 0.10000000149011612.
        return (float) getDecimal((double) value, decimal);
    }

    /**
     * 对double类型数值保留指定的小数位数。
     * @param value 原始double数值
     * @param decimal 保留的小数位数
     * @return 舍入后的double数值
     */
    public static double getDecimal(double value, int decimal) {
        // valueOf uses the double's shortest decimal string, so 2.675 at two places gives 2.68.
        // NaN or infinite values throw NumberFormatException.
        BigDecimal bd = BigDecimal.valueOf(value);
        // A negative decimal rounds left of the point; for example, 125 at -1 gives 130.
        bd = bd.setScale(decimal, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * 检查字符串是否为数字，并且其值是否接近0。
     * 如果满足条件，返回"0"；否则，返回原始字符串。
     * 如果字符串不是数字，则直接返回原始字符串。
     *
     * @param input 待检查的字符串
     * @return 处理后的字符串，满足条件返回"0"，否则返回原字符串
     */
    public static String checkIfNumberAndCloseToZero(String input) {
        try {
            // 尝试将字符串转换为数字
            double number = Double.parseDouble(input);

            // 检查是否接近0（绝对值小于1e-10视为接近0）
            if (Math.abs(number) < 1e-10) {
                // Example: "1e-12" and "-0.0" become "0", and "abc" is returned unchanged; null
                // throws NullPointerException.
                return "0";
            }
        } catch (NumberFormatException e) {
            // 不是数字，按原字符串返回
        }
        // 如果转换失败或不接近0，返回原字符串
        return input;
    }

    /**
     * Parses str as a double; text that does not parse gives def.
     */
    public static double stringToDouble(String str, double def) {
        return StringConversionBasics.getDouble(str, def);
    }

    /**
     * Parses str as a float; text that does not parse gives def.
     */
    public static float stringToFloat(String str, float def) {
        return StringConversionBasics.getFloat(str, def);
    }

}
