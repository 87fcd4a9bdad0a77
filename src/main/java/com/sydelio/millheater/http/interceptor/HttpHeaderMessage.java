/*
 * Lombok data holder describing one HTTP call: URL, URI, JSON body, failure marker, token and
 * header key.
 */
package com.sydelio.millheater.http.interceptor;

import lombok.Data;

@Data
public class HttpHeaderMessage {
    private String url; //访问的Url接口地址
    private String uri; //访问的Uri接口地址
    private String requestBody; //json格式的请求内容
    private String responseKey; //请求失败的标记
    private String token; //请求码
    private String headerKey; //请求头验证码key
    /**
     * Defaults to true unless a caller sets it.
     */
    private boolean assertion = true;
}
