/*
 * Collects a user's feedback entries for one sub-domain.
 */
package com.bradalin.service;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A user's feedback: named entries for a sub-domain.
 */
public class ACFeedback {
    private String subDomain;
    /**
     * Keys stay in the order they were first added. Adding a key again replaces its value but
     * keeps its position.
     */
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void setSubDomain(String subDomain) {
        this.subDomain = subDomain;
    }

    public String getSubDomain() {
        return subDomain;
    }

    public void addFeedback(String key, Object value) {
        entries.put(key, value);
    }

    public Map<String, Object> getFeedback() {
        return entries;
    }
}
