/*
 * Contract for animated objects: they register animation controllers and report a tick for a given
 * object, and bone reset time defaults to 1.0.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.core.animatable;

import com.dalneto.unrealcore.api.software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    double getTick(Object object);

    default double getBoneResetTime() {
        return 1.0D;
    }
}
