/*
 * Carries no state; its toString always returns a fixed text.
 */
package com.dalneto.unrealcore.been.resource.send;

public class SendBBModelBeen {
    public String toString() {
        return "SendBBModelBeen()";
    }
}
