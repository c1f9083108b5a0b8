/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.core.molang;

public class MolangException
        extends Exception {
    private static final long serialVersionUID = 1470247726869768015L;

    public MolangException(String message) {
        super(message);
    }
}
