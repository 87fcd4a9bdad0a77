/*
 * Returns true for a null or empty collection, avoiding a separate null check.
 */
package com.sydelio.millheater.utils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isNullOrEmpty(Collection c) {
        return c == null || c.isEmpty();
    }
}
