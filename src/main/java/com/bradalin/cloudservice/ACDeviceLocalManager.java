/*
 * The device's address comes from ACConstant.deviceFinds, which AC.findLocalDevice fills. An
 * unknown id fails at once with ENTRY_EMPTY on the calling thread. The listen task starts before
 * the datagram is sent, so a quick answer is not missed. Any local message heard first is taken as
 * the reply, whatever its code or sender. If sending fails, the listener is cancelled and the
 * failure is reported.
 */
package com.bradalin.cloudservice;

import com.bradalin.common.ACConstant;
import com.bradalin.service.ACDeviceFind;
import com.bradalin.service.ACDeviceMsg;
import com.bradalin.service.ACException;
import com.bradalin.service.Receiver;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Commands to devices on the local network: the message goes as a LocalMessage to the address the
 * last search found (UDP 7689), and the device's first answer (on 8689) is the reply.
 */
public class ACDeviceLocalManager {

    public void sendToDevice(String physicalDeviceId, ACDeviceMsg msg, int timeout, final PayloadCallback<ACDeviceMsg> callback) {
        String ip = null;
        if (ACConstant.deviceFinds != null) {
            // No break, so if two entries shared an id the later one's address would be used.
            for (ACDeviceFind find : ACConstant.deviceFinds) {
                if (find.getPhysicalDeviceId().equals(physicalDeviceId)) {
                    ip = find.getIp();
                }
            }
        }
        if (ip == null) {
            callback.error(new ACException(ACException.ENTRY_EMPTY, "device not found on the local network"));
            return;
        }
        // A one-element array lets the receiver cancel its own task, which does not exist yet
        // while the receiver is being built.
        final ListenTask[] task = new ListenTask[1];
        task[0] = new ListenTask(timeout, ACDeviceActivator.LISTEN_INTERVAL_MS, new Receiver<LocalMessage>() {
            @Override
            public void onReceive(LocalMessage reply) {
                // Cancelled on the first reply, so it alone becomes the result.
                task[0].cancel();
                final ACDeviceMsg resp = new ACDeviceMsg(reply.msgCode, reply.payload);
                AC.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.success(resp);
                    }
                });
            }
        });
        task[0].execute(new VoidCallback() {
            @Override
            public void success() {
            }

            @Override
            public void error(final ACException e) {
                AC.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.error(e);
                    }
                });
            }
        });
        // try-with-resources closes the sending socket. The reply comes back to the listen task's
        // port, not to this socket.
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] bytes = new LocalMessage(msg.getCode(), msg.getContent()).toBytes();
            socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(ip), 7689));
        } catch (final Exception e) {
            // Stops listening because no reply is coming.
            task[0].cancel();
            AC.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.error(new ACException(ACException.INTERNAL_ERROR, e));
                }
            });
        }
    }
}
