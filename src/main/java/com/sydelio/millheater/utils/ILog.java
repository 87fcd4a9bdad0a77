/*
 * Console logging: p and print write prefixed lines to standard output, while i ignores its
 * arguments.
 */
package com.sydelio.millheater.utils;

public class ILog {



    public static void p(String msg) {
        System.out.println("LGY  "+msg);
    }

    /** Same as p. */
    public static void print(String msg) {
        p(msg);
    }

    public static void i(String name, String info) {
    }

}
