/*
 * Formats request-log lines (url, param, result, custom fields and start/end banners) and passes
 * each to i_2_disk, whose body is empty, so none of those lines is stored or printed. Only i
 * produces output, through the Logger library, with the tag and the message on separate lines.
 */
package com.sydelio.millheater.utils;

import com.orhanobut.logger.Logger;

public class AppLogUtil {

    public static void i_2_disk_arrow(String tag) {
        String s = "|>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>";
        i_2_disk(tag, s);
    }

    public static void i_2_disk_result(String tag, String result) {
        String s = "|  RequestResult  : " + result;
        i_2_disk(tag, s);
    }


    public static void i_2_disk_custom(String tag, String _title, String content) {
        String s = "|  " + _title + "   : " + content;
        i_2_disk(tag, s);
    }

    public static void i_2_disk_param(String tag, String param) {
        String s = "|  RequestParam   : " + param;
        i_2_disk(tag, s);
    }


    public static void i_2_disk_url(String tag, String url) {
        String s = "|  RequestUrl     : " + url;
        i_2_disk(tag, s);
    }

    private static void i_2_disk(String tag, String content) {
//      no action to save disk
    }

    /**
     * isStart selects the banner: a Start line opens a block, and an End line with a trailing
     * newline closes it, both built around title.
     */
    public static void i_2_disk_line(String tag, String title, boolean isStart) {
        if (isStart) {
            String s = "-----------------------------------------" + title + " Start-----------------------------------------------------";
            i_2_disk(tag, s);
        } else {
            String s = "-----------------------------------------" + title + " End-------------------------------------------------------\n";
            i_2_disk(tag, s);
        }

    }

    /**
     * @param tag log tag
     * @param log log content
     */
    public static void i(String tag, String log) {
        // The tag is joined into the message text, so Logger prints it as the first line of the
        // entry.
        Logger.i(tag + "\n" + log);
    }
}
