/*
 * Holds an id string, a module name, a template type and a size, all mutable. Lombok generates the
 * private fields, getters, setters, toString and a no-argument constructor. The three constructors
 * fill progressively more fields, and any field left out keeps its initial value.
 */
package com.dalneto.unrealcore.been.entity.lycanites;

import com.dalneto.unrealcore.been.entity.type.ObjTemplateType;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Setter
@Getter
@ToString
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ObjEntityModelBeen {

    String uuidString = "";
    String module_name = "";
    /**
     * Stays NONE unless the three- or four-argument constructor or the setter supplies a type.
     */
    ObjTemplateType objTemplateType = ObjTemplateType.NONE;
    /**
     * Defaults to 0.0f; only the four-argument constructor or setSize changes it.
     */
    float size;

    public ObjEntityModelBeen(String uuidString, String module_name){
        this.uuidString = uuidString;
        this.module_name = module_name;
    }

    public ObjEntityModelBeen(String uuidString, String module_name, ObjTemplateType objTemplateType){
        this.uuidString = uuidString;
        this.module_name = module_name;
        this.objTemplateType = objTemplateType;
    }

    public ObjEntityModelBeen(String uuidString, String module_name, ObjTemplateType objTemplateType, float size){
        this.uuidString = uuidString;
        this.module_name = module_name;
        this.objTemplateType = objTemplateType;
        this.size = size;
    }

}
