package com.bradalin.service;

/**
 * Device or custom data the gateway pushes for a subscribed topic.
 */
public class TopicData {
    private String subDomain;

    public void setSubDomain(String subDomain) {
        this.subDomain = subDomain;
    }
}
