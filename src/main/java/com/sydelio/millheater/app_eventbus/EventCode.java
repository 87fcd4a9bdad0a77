/*
 * Integer codes that identify event-bus messages; each value must stay distinct so receivers can
 * switch on it.
 */
package com.sydelio.millheater.app_eventbus;

public class EventCode {

    //Insight EventBus msg what
    public static final int EVENT_POWER_SET = 1000;
    public static final int EVENT_INSIGHT_CLICK = 1002;

    public static final int EVENT_IN_APP_MSG = 1001;
}
