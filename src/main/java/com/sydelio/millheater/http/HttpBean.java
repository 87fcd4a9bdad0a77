package com.sydelio.millheater.http;

/** The value HttpViewModel's shared LiveData carries; nothing posts or reads one yet. */
public class HttpBean {
}
