/*
 * Records a resource that failed to load and its model type. The type defaults to BBMODEL, and
 * resourceName stays null until it is set.
 */
package com.dalneto.unrealcore.been.resource.loadfail;

import com.dalneto.unrealcore.been.model.type.ModelType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class LoadResourceFailBeen {

    private ModelType modelType = ModelType.BBMODEL;

    private String resourceName;

}
