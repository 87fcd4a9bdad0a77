/*
 * Retries a synchronous command up to four times, submitting a ResendAttempt to the manager's pool
 * on each try. Even ticks go over TCP to the remote address and odd ticks over LAN UDP. Before
 * each try it checks pendingResponses: any value other than the empty placeholder stops it,
 * including null after the waiter removed the key. Sleeps of 3000 and 2000 ms after the first
 * three tries span about eight seconds.
 */
package com.talveren.greeplus.sdk.corelib;

import com.talveren.greeplus.sdk.bean.DeviceBean;

class ResendTask implements Runnable {

    final DeviceManager deviceManager;
    final String key;
    final DeviceBean bean;
    final String packet;

    ResendTask(
            DeviceManager deviceManager,
            String key,
            DeviceBean bean,
            String packet) {
        this.deviceManager = deviceManager;
        this.key = key;
        this.bean = bean;
        this.packet = packet;
    }

    @Override
    public void run() {
        try {

            int tick = 0;
            boolean remote = false;
            while (tick < 4) {
                String result = deviceManager.pendingResponses.get(key);
                if (!"".equals(result))
                    break;
                remote = tick % 2 == 0;
                    deviceManager.submitTask(new ResendAttempt(this, remote));


                if (tick != 3)
                    Thread.sleep(remote ? 3000 : 2000);
                tick++;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
