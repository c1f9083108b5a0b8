/*
 * Marker type that lets outliner child lists hold both cubes and groups.
 */
package com.dalneto.unrealcore.api.blockbench.been;

public interface BBChild {
}
