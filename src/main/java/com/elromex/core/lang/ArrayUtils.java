/*
 * Checks arrays while tolerating null: isEmpty treats null and zero length alike, and toString
 * gives "null" for a null array.
 */
package com.elromex.core.lang;

import java.util.Arrays;

/**
 * Array helpers that accept null.
 */
public class ArrayUtils {
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(char[] array) {
        return array == null || array.length == 0;
    }

    public static String toString(Object[] array) {
        return Arrays.toString(array);
    }
}
