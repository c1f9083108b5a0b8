/*
 * Holds the pack name and password that ResourceController.load serializes to JSON and sends to a
 * client; the defaults apply only through the no-arg constructor.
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
public class ResourceLoadData {

    private String resourceName = "resource";
    private String resourcePassword = "123456";

    public ResourceLoadData(String resourceName, String resourcePassword){
        this.resourceName = resourceName;
        this.resourcePassword = resourcePassword;
    }

}
