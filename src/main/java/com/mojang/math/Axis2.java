/*
 * Builds JOML quaternions for a rotation about a single axis, P using the angle as given and N its
 * negation. The radian methods apply rotationX, rotationY or rotationZ to a new Quaternionf. The
 * degree methods multiply by 0.017453292 (π/180) and delegate, so 90 degrees becomes about 1.5708
 * radians. Each call returns a fresh object, so callers may change it freely.
 */
package com.mojang.math;

import org.joml.Quaternionf;

public class Axis2 {
    public static Quaternionf rotationXN(float f) {
        return (new Quaternionf()).rotationX(-f);
    }

    public static Quaternionf rotationXP(float f) {
        return (new Quaternionf()).rotationX(f);
    }

    public static Quaternionf rotationYN(float f) {
        return (new Quaternionf()).rotationY(-f);
    }

    public static Quaternionf rotationYP(float f) {
        return (new Quaternionf()).rotationY(f);
    }

    public static Quaternionf rotationZN(float f) {
        return (new Quaternionf()).rotationZ(-f);
    }

    public static Quaternionf rotationZP(float f) {
        return (new Quaternionf()).rotationZ(f);
    }

    public static Quaternionf rotationDegreesXN(float f) {
        return rotationXN(f * 0.017453292F);
    }

    public static Quaternionf rotationDegreesXP(float f) {
        return rotationXP(f * 0.017453292F);
    }

    public static Quaternionf rotationDegreesYN(float f) {
        return rotationYN(f * 0.017453292F);
    }

    public static Quaternionf rotationDegreesYP(float f) {
        return rotationYP(f * 0.017453292F);
    }

    public static Quaternionf rotationDegreesZN(float f) {
        return rotationZN(f * 0.017453292F);
    }

    public static Quaternionf rotationDegreesZP(float f) {
        return rotationZP(f * 0.017453292F);
    }
}
