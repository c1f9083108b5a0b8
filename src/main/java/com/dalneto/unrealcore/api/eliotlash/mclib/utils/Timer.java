package com.dalneto.unrealcore.api.eliotlash.mclib.utils;

/**
 * This class is used for basic scheduling
 *
 * It's kinda different from a standard Java timer, because it doesn't
 * execute anything via method calling, it just stores time in which
 * a timer has to be reset or something triggered.
 */
public class Timer
{
    /**
     * The coded delay for this timer (see {@link #mark()})
     */
    public long duration;

    /**
     * Whether this timer is enabled (or otherwise it's rather disabled)
     */
    public boolean enabled;

    /**
     * Time in which timer should be reset
     */
    public long time;

    public Timer(long duration)
    {
        this.duration = duration;
    }

    public long getRemaining()
    {
        // Negative once the deadline has passed; it counts from time even while the timer is
        // disabled.
        return this.time - System.currentTimeMillis();
    }

    /**
     * Align this timer with the current time with given delay
     * (see {@link #duration}).
     */
    public void mark()
    {
        this.mark(this.duration);
    }

    /**
     * Align this timer with the current time with custom given delay
     */
    public void mark(long duration)
    {
        this.enabled = true;
        // Stores an absolute wall-clock deadline, so changing duration afterwards does not move a
        // timer that is already marked.
        this.time = System.currentTimeMillis() + duration;
    }

    /**
     * Disable this timer
     */
    public void reset()
    {
        this.enabled = false;
    }

    /**
     * Check whether the time came up, and if it did, reset the timer
     */
    public boolean checkReset()
    {
        boolean enabled = this.check();

        if (enabled)
        {
            // Disabling here makes a marked timer report true only once per mark.
            this.reset();
        }

        return enabled;
    }

    /**
     * Check whether the time came up
     */
    public boolean check()
    {
        return this.enabled && this.isTime();
    }

    /**
     * Whether the designated time has arrived
     */
    public boolean isTime()
    {
        return System.currentTimeMillis() >= this.time;
    }

    /**
     * Checks whether {@link #checkReset()} will return true upon
     * invocation, but also resets it immediately, according to
     * already provided delay.
     */
    public boolean checkRepeat()
    {
        if (!this.enabled)
        {
            // The first call only arms the timer, so it returns false unless duration is zero or
            // negative.
            this.mark();
        }

        // Once this fires, reset leaves the timer disabled, so the next call re-arms it with
        // duration, giving a repeating period.
        return this.checkReset();
    }
}
