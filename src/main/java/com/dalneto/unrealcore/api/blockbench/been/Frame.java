package com.dalneto.unrealcore.api.blockbench.been;

/**
 * One frame of an animated texture: the index of the frame in the image and how many ticks it
 * shows. The field names are sent to the client as they are.
 */
public class Frame {
    public int index;
    public int time;

    /**
     * Neither value is checked. A zero or negative time is stored and sent exactly as given.
     */
    public Frame(int index, int time) {
        this.index = index;
        this.time = time;
    }

    public int getIndex() {
        return this.index;
    }

    public int getTime() {
        return this.time;
    }

    @Override
    public String toString() {
        return "Frame(index=" + getIndex() + ", time=" + getTime() + ")";
    }
}
