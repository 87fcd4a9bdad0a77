/*
 * Immutable pair of a port number and a link string, compared by value.
 */
package com.sydelio.millheater.activity.bean

data class PortBean(val port: Int, val link: String)
