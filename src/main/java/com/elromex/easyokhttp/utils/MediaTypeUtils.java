package com.elromex.easyokhttp.utils;

import java.net.URLConnection;

import okhttp3.MediaType;

/**
 * Description: 资源类型工具类
 */
public class MediaTypeUtils {

    /**
     * To construct a MediaType from a string, call MediaType.parse:<br>
     * MediaType mt = MediaType.parse("text/x-markdown; charset=utf-8");
     *
     * @param absPath 资源的绝对路径
     * @see okhttp3.MediaType
     */
    public static MediaType parse(String absPath) {
        // The type is looked up by file name extension in the JDK's file name map. An unknown
        // extension gives null, which falls back to application/octet-stream.
        String mediaType = URLConnection.getFileNameMap().getContentTypeFor(absPath);
        //默认类型最为广泛的二进制流类型
        if (mediaType == null) {
            mediaType = "application/octet-stream";
        }
        return MediaType.parse(mediaType);
    }

}
