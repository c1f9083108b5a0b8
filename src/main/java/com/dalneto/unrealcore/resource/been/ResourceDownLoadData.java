/*
 * Holds the URL, name, version and password of a resource pack; ResourceController.downLoad
 * serializes it to JSON and sends it to a player's client.
 */
package com.dalneto.unrealcore.resource.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class ResourceDownLoadData {

    /**
     * The field defaults apply only through the no-arg constructor, because the four-argument
     * constructor overwrites every field, even with null.
     */
    private String resourceUrl = "";
    private String resourceName = "resource";
    private String resourceVersion = "1.0";
    private String resourcePassword = "123456";

    public ResourceDownLoadData(String resourceUrl, String resourceName, String resourceVersion, String resourcePassword){
        this.resourceUrl = resourceUrl;
        this.resourceName = resourceName;
        this.resourceVersion = resourceVersion;
        this.resourcePassword = resourcePassword;
    }

}
