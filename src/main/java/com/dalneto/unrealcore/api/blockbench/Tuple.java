package com.dalneto.unrealcore.api.blockbench;

/**
 * Three values returned together, e.g. the converter's model JSON, animation JSON and textures.
 */
public class Tuple<A, B, C> {
    private final A a;
    private final B b;
    private final C c;

    /**
     * The three references are final and have no setters. The objects they point to can still be
     * changed by whoever holds them.
     */
    public Tuple(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public A getA() {
        return this.a;
    }

    public B getB() {
        return this.b;
    }

    public C getC() {
        return this.c;
    }

    @Override
    public String toString() {
        return "Tuple(a=" + getA() + ", b=" + getB() + ", c=" + getC() + ")";
    }
}
