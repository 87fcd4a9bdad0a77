/*
 * Makes one retry of a pending synchronous command for ResendTask. It sends the stored packet over
 * LAN UDP with a 5000 ms wait or remote TCP with 8000 ms, and puts a non-empty reply into
 * pendingResponses under the task key. The write happens only while that key is still registered,
 * so answers that arrive after the waiter has finished are dropped.
 */
package com.talveren.greeplus.sdk.corelib;

import android.text.TextUtils;

class ResendAttempt implements Runnable {

    final ResendTask resendTask;
    final boolean remote;

    ResendAttempt(ResendTask resendTask, boolean remote) {
        this.resendTask = resendTask;
        this.remote = remote;
    }

    @Override
    public void run() {


        String resultMessage;
        if (!remote) {
            resultMessage = resendTask.deviceManager.socketClient.sendUdpStringAndWait(
                    resendTask.bean.getIP(), resendTask.bean.getPort(), resendTask.packet, 5000);
        } else {
            resultMessage = resendTask.deviceManager.socketClient.sendTcpAndWait(
                    resendTask.bean.getRemoteIP(), resendTask.bean.getRemotePort(), resendTask.packet, 8000, resendTask.bean);
        }
        if (!TextUtils.isEmpty(resultMessage)
                && resendTask.deviceManager.pendingResponses.containsKey(resendTask.key)) {
            resendTask.deviceManager.pendingResponses.put(resendTask.key, resultMessage);
        }
    }
}
