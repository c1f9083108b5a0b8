/*
 * Result record that links a ResourceType to a resource path string. It is filled through setters,
 * since only the implicit no-argument constructor exists.
 */
package com.dalneto.unrealcore.been.resource.completed;

import com.dalneto.unrealcore.been.resource.type.ResourceType;

public class ResourceCompletedBeen {

    /**
     * Null until setResourceType is called; nothing here falls back to a default type.
     */
    private ResourceType resourceType;

    /**
     * Starts as an empty string, so the getter returns "" rather than null until a path is set.
     */
    private String resourcePath = "";

    public ResourceType getResourceType() {
        return this.resourceType;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String toString() {
        return "ResourceCompletedBeen(resourceType=" + this.getResourceType() + ", resourcePath=" + this.getResourcePath() + ")";
    }
}
