/*
 * A class with one method that always returns true.
 */
package com.dalneto.unrealcore.api.eliotlash.mclib;

public class Library {

    public boolean someLibraryMethod() {
        return true;
    }

}
