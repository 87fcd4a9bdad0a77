// Stand-in for com.hiflying.smartlink.SmartLinkedModule (HF smart-link vendor jar): a module that joined the
// network, by MAC and IP.
package com.hiflying.smartlink;

public class SmartLinkedModule {
    private final String mac, ip;

    public SmartLinkedModule(String mac, String ip) {
        this.mac = mac;
        this.ip = ip;
    }

    public String getMac() { return mac; }

    public String getIp() { return ip; }
}
