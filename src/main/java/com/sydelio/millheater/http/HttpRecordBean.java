package com.sydelio.millheater.http;

/** An entry of HttpUtil's request record; HttpUtil only counts them. */
public class HttpRecordBean {
}
