/*
 * JSON shape of a client status report, a ResourceStatus constant name plus a pack name, which
 * PlayerResourcePackEvent decodes.
 */
package com.dalneto.unrealcore.resource.net_been;

import com.dalneto.unrealcore.resource.been.ResourceStatus;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class ResourceStatusPack {

    private String resourceStatusName = "";
    private String resourcePackName = "";

    public ResourceStatusPack(ResourceStatus resourceStatus, String resourcePackName){
        // The name() text is stored so that it round-trips through Enum.valueOf on the receiving
        // side.
        this.resourceStatusName = resourceStatus.name();
        this.resourcePackName = resourcePackName;
    }

}
