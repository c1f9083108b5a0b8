package com.dalneto.unrealcore.api.eliotlash.mclib.math;

/**
 * Anything that can be read as a double whenever get is called.
 */
public interface IValue {

    /**
     * Get a number representation of this value
     */
    double get();

}
