/*
 * Wraps a LivingEntity by passing it to UnrealEntity; adds no state, and its toString includes the
 * parent's fields.
 */
package com.dalneto.unrealcore.entity.content;

import lombok.NoArgsConstructor;
import lombok.ToString;
import org.bukkit.entity.LivingEntity;

@ToString(callSuper = true)
@NoArgsConstructor
public class UnrealLivingEntity extends UnrealEntity{

    public UnrealLivingEntity(LivingEntity livingEntity){
        super(livingEntity);
    }


}
