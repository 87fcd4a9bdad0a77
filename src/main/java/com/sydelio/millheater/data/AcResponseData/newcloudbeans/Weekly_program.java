/*
 * Wraps a list of Timers; the setter and getter pass the same list reference, which stays null
 * until set.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import java.util.List;

public class Weekly_program {

    private List<Timers> timers;

    public void setTimers(List<Timers> timers) {
        this.timers = timers;
    }

    public List<Timers> getTimers() {
        return timers;
    }

}
