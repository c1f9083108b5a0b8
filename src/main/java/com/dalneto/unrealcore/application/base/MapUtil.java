/*
 * Declares an empty class that holds no fields or methods.
 */
package com.dalneto.unrealcore.application.base;

public class MapUtil {

}
