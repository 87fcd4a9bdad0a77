/*
 * Wraps one immutable Boolean, isSeen, with data-class equality and copy support.
 */
package com.sydelio.millheater.data.AcResponseData.news

data class BlogNewsStatus(val isSeen: Boolean)
