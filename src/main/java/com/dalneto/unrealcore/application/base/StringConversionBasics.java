package com.dalneto.unrealcore.application.base;

public class StringConversionBasics {

    /**
     * Returns the parsed value or defaultValue as text, so the result always parses as an int.
     */
    public static String getIntString(String input, int defaultValue){
        return String.valueOf(StringConversionBasics.getInt(input, defaultValue));
    }

    /**
     * Will parse the original input string into an integer.
     * Anything from the first "." on is dropped before parsing.
     *
     * @param input         The input string which will be parsed into an integer.
     * @param defaultValue  Returned if the input string is invalid.
     * @return  int
     */
    public static int getInt(String input, int defaultValue){
        int output;
        // Cutting at the first "." makes "12.9" give 12 instead of failing; "-0.5" gives -0.
        if(input.contains(".")){
            input = input.substring(0, input.indexOf("."));
        }
        try {
            output = Integer.parseInt(input);
        } catch (NumberFormatException exception) {
            output = defaultValue;
        }
        return output;
    }

    public static String getDoubleString(String input, double defaultValue){
        return String.valueOf(StringConversionBasics.getDouble(input,defaultValue));
    }

    /**
     * Will parse the original input string into a double.
     *
     * @param input         The input string which will be parsed into a double.
     * @param defaultValue  Returned if the input string is invalid.
     * @return  double
     */
    public static double getDouble(String input, double defaultValue){
        // A null input makes Double.parseDouble throw NullPointerException, which this catch does
        // not handle.
        double output;
        try {
            output = Double.parseDouble(input);
        } catch (NumberFormatException exception) {
            output = defaultValue;
        }
        return output;
    }


    public static String getFloatString(String input, float defaultValue){
        return String.valueOf(StringConversionBasics.getFloat(input,defaultValue));
    }

    /**
     * Will parse the original input string into a float.
     *
     * @param input         The input string which will be parsed into a float.
     * @param defaultValue  Returned if the input string is invalid.
     * @return  float
     */
    public static float getFloat(String input, float defaultValue){
        // Float.parseFloat also accepts forms such as "1e3" or "NaN".
        float output;
        try {
            output = Float.parseFloat(input);
        } catch (NumberFormatException exception) {
            output = defaultValue;
        }
        return output;
    }

    public static String getBooleanString(String input, boolean defaultValue){
        return String.valueOf(StringConversionBasics.getBoolean(input, defaultValue));
    }

    /**
     * Will parse the original input string into a boolean.
     * Only "true" (ignoring case) gives true, anything else gives false.
     *
     * @param input         The input string which will be parsed into a boolean.
     * @param defaultValue  Fallback value; parsing never fails, so it is not returned in practice.
     * @return  boolean
     */
    public static boolean getBoolean(String input, boolean defaultValue){
        // Boolean.parseBoolean never throws, so defaultValue is never returned.
        boolean output;
        try {
            output = Boolean.parseBoolean(input);
        } catch (NumberFormatException exception) {
            output = defaultValue;
        }
        return output;
    }

}
