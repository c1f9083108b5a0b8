/*
 * Model contract that ties an animatable type to its AnimationProcessor and to named animations.
 * Applying Molang queries defaults to doing nothing.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.core.animatable.model;

import com.dalneto.unrealcore.api.software.bernie.geckolib.core.animatable.GeoAnimatable;
import com.dalneto.unrealcore.api.software.bernie.geckolib.core.animation.Animation;
import com.dalneto.unrealcore.api.software.bernie.geckolib.core.animation.AnimationProcessor;

import java.util.Optional;

public interface CoreGeoModel<E extends GeoAnimatable> {
    default Optional<? extends CoreGeoBone> getBone(String boneName) {
        // Wraps the processor's bone lookup so that a null result becomes an empty Optional.
        return Optional.ofNullable(getAnimationProcessor().getBone(boneName));
    }

    AnimationProcessor<E> getAnimationProcessor();

    Animation getAnimation(E animatable, String name);

    default void applyMolangQueries(E animatable, double relativeTick) {}
}
