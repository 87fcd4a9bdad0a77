/*
 * Describes one data-class subscription so that equal subscriptions can be found in hash-based
 * collections.
 */
package com.bradalin.service;

import java.util.Map;

/**
 * A subscription: changes (opType) to rows of a data class that match a primary key.
 */
public class Topic {
    /**
     * subDomain is the only mutable field, and equals and hashCode ignore it, so changing it does
     * not move a Topic in a hash set.
     */
    public String subDomain;
    public final String className;
    public final Map<String, Object> primaryKey;
    public final int opType;

    public Topic(String subDomain, String className, Map<String, Object> primaryKey, int opType) {
        this.subDomain = subDomain;
        this.className = className;
        this.primaryKey = primaryKey;
        this.opType = opType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Topic)) {
            return false;
        }
        Topic t = (Topic) o;
        // Fields are compared by their string form, so two maps match only when their toString
        // output matches, including its entry order.
        return opType == t.opType && String.valueOf(className).equals(String.valueOf(t.className))
                && String.valueOf(primaryKey).equals(String.valueOf(t.primaryKey));
    }

    @Override
    public int hashCode() {
        return String.valueOf(className).hashCode() * 31 + String.valueOf(primaryKey).hashCode() + opType;
    }
}
