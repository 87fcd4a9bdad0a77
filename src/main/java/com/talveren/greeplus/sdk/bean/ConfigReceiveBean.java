package com.talveren.greeplus.sdk.bean;

/**
 * The module's answer to ConfigInfoBean; any JSON object it sends counts as received.
 */
public class ConfigReceiveBean {
}
