/*
 * Decodes a received status frame by fixed byte offsets: byte 8 gives the link status and byte 1 a
 * data-ready flag.
 */
package com.talveren.greeplus.sdk.blecfg.frame;

public class StatusFrame {
    private boolean connected;
    private boolean idle;
    private boolean dataReady;

    public StatusFrame(byte[] strData) {
        parse(strData);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * The frame needs at least 10 bytes because index 9 is read; shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public void parse(byte[] strCmd) {
        parseStatus(strCmd);
        byte functionCode = strCmd[9];
        parseFlags(strCmd);
    }

    public boolean isIdle() {
        return idle;
    }

    public void parseFlags(byte[] strCmd) {
        dataReady = (strCmd[1] & 255) == 43;
    }

    public void parseStatus(byte[] strCmd) {
        // Status 2 sets connected, 0 sets idle, and any other value clears both.
        Integer status = (int) strCmd[8];
        connected = status == 2;
        idle = status == 0;
    }

    public boolean isAvailable() {
        return true;
    }
}
