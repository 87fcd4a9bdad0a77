/*
 * Sends one encoded LocalMessage over UDP again and again on a background thread, until the time
 * budget runs out or cancel() is called. The packet is built once, from localMessage and port
 * 7689, and reused for every send. Each send is followed by a sleep of interval milliseconds.
 */
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;
import com.bradalin.utils.LocalUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

class BroadcastTask {

    private LocalMessage localMessage;
    private final int interval;
    private final int timeout;
    /**
     * Volatile so the sender thread sees a cancel() made from another thread; it is checked once
     * after each sleep.
     */
    private volatile boolean cancel;

    public BroadcastTask(int timeout, int interval, LocalMessage localMessage) {
        this.interval = interval;
        this.timeout = timeout;
        this.localMessage = localMessage;
    }

    public void execute(final BaseCallback callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    DatagramPacket sendPacket = LocalUtils.formatBroadcast(localMessage.toBytes(), 7689);
                    DatagramSocket datagramSocket = new DatagramSocket(null);
                    int waitInterval = 0;
                    do {
                        try {
                            datagramSocket.send(sendPacket);
                        } catch (IOException e) {
                        }
                        try {
                            Thread.sleep(interval);
                        } catch (InterruptedException e) {
                        }
                        // Elapsed time is the sum of the sleeps, not clock time. With timeout 1000
                        // and interval 300 the loop sends four times (counter 300, 600, 900,
                        // 1200), and the do-while sends once even when timeout is 0.
                        waitInterval += interval;
                    } while (waitInterval < timeout && !cancel);
                    datagramSocket.close();
                } catch (Exception e) {
                    callback.error(new ACException(ACException.INTERNAL_ERROR, e));
                }
            }
        }.start();
    }

    public void cancel() {
        cancel = true;
    }
}
