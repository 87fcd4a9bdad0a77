/*
 * Routes calls to the default EventBus and checks registration first, so a repeated register does
 * not throw and unregistering an unknown subscriber is skipped; post delivers EventMessage
 * objects.
 */
package com.sydelio.millheater.app_eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventMessage<?> event) {
        EventBus.getDefault().post(event);
    }
}
