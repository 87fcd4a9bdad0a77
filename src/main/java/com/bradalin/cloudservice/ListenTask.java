/*
 * Listens on local UDP port 8689 on a background thread, decodes each datagram as a LocalMessage
 * and hands it to the listener, until cancel() is called or timeout_ms passes. The socket timeout
 * is set to interval_ms, so each receive returns at least that often and the loop can recheck the
 * deadline and the cancel flag. The socket is closed in the finally block however the loop ends.
 */
package com.bradalin.cloudservice;

import com.bradalin.service.ACException;
import com.bradalin.service.Receiver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

class ListenTask {
    private final int timeout_ms;
    private final int interval_ms;
    private final Receiver<LocalMessage> listener;
    private volatile boolean cancel;

    public ListenTask(int timeout_ms, int interval_ms, Receiver<LocalMessage> listener) {
        this.timeout_ms = timeout_ms;
        this.interval_ms = interval_ms;
        this.listener = listener;
    }

    public void execute(final VoidCallback callback) {
        new Thread() {
            @Override
            public void run() {
                // A datagram longer than this buffer arrives cut to 84 bytes.
                byte[] receiveBytes = new byte[84];
                DatagramPacket receivePacket = new DatagramPacket(receiveBytes, receiveBytes.length);
                DatagramSocket datagramSocket = null;
                try {
                    datagramSocket = new DatagramSocket(8689);
                    datagramSocket.setSoTimeout(interval_ms);
                    long startTime = System.currentTimeMillis();
                    while ((System.currentTimeMillis() - startTime) < timeout_ms & !cancel) {
                        try {
                            datagramSocket.receive(receivePacket);
                            // Copies only this datagram's bytes, since the shared buffer may still
                            // hold bytes from a longer earlier datagram.
                            byte[] ips = ByteBuffer.allocate(receivePacket.getLength())
                                    .put(receivePacket.getData(), 0, receivePacket.getLength()).array();
                            listener.onReceive(LocalMessage.fromBytes(ips));
                        } catch (SocketTimeoutException | ACException | BufferUnderflowException e) {
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (datagramSocket != null) {
                        datagramSocket.close();
                    }
                }
                // Success is reported only after cancel(); reaching the deadline, or an
                // IOException such as failing to bind the port, reports TIMEOUT.
                if (cancel) {
                    callback.success();
                }else {
                    callback.error(new ACException(ACException.TIMEOUT, "Listen local message timeout"));
                }
            }
        }.start();
    }

    public void cancel() {
        cancel = true;
    }
}
