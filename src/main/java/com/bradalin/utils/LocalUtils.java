package com.bradalin.utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;

public class LocalUtils {

    /**
     * A packet for the local network's broadcast address; the system property
     * "oldcloud.lan.broadcast" replaces that address (a run on one machine sets 127.0.0.1).
     */
    public static DatagramPacket formatBroadcast(byte[] data, int port) throws IOException {
        InetAddress address = InetAddress.getByName(System.getProperty("oldcloud.lan.broadcast", "255.255.255.255"));
        return new DatagramPacket(data, data.length, address, port);
    }
}
