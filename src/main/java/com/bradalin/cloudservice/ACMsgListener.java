package com.bradalin.cloudservice;

import com.bradalin.service.ACMsg;

/**
 * Turns a successful reply into the caller's result.
 */
interface ACMsgListener {
    void finish(ACMsg msg);
}
