/*
 * Pairs a list of Timers with an active flag through plain accessors, keeping the list by
 * reference, null until set.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Non_repeatable_timers {

    private java.util.List<Timers> timers;
    /**
     * Defaults to false until setActive runs.
     */
    private boolean active;

    public void setTimers(java.util.List<Timers> timers) {
        this.timers = timers;
    }

    public java.util.List<Timers> getTimers() {
        return timers;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getActive() {
        return active;
    }
}
