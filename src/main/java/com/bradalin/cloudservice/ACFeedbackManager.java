/*
 * Sends a single submitFeedback request under the feedback's own sub-domain. Each entry of the
 * feedback map is copied into an ACObject sent as "extend". No listener is given, so success
 * reaches the VoidCallback as success() and is followed by onFinish.
 */
package com.bradalin.cloudservice;

import com.bradalin.common.ACConfiguration;
import com.bradalin.service.ACFeedback;
import com.bradalin.service.ACMsg;
import com.bradalin.service.ACObject;

import java.util.Map;

/**
 * User feedback (service zc-feedback).
 */
public class ACFeedbackManager extends ACBaseManager {

    ACFeedbackManager() {
        super(ACConfiguration.FEEDBACK_SERVICE_NAME, ACConfiguration.FEEDBACK_SERVICE_VERSION, false);
    }

    public void submitFeedback(ACFeedback feedback, VoidCallback callback) {
        ACMsg msg = ACMsg.getACMsg(feedback.getSubDomain());
        msg.setName("submitFeedback");
        ACObject extend = new ACObject();
        for (Map.Entry<String, Object> e : feedback.getFeedback().entrySet()) {
            extend.put(e.getKey(), e.getValue());
        }
        msg.put("extend", extend);
        sendReq(msg, callback);
    }
}
