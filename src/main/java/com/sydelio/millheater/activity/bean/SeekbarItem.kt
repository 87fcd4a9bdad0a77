/*
 * All fields default (value 0, text and image null), so SeekbarItem() needs no arguments.
 */
package com.sydelio.millheater.activity.bean

data class SeekbarItem(var value:Int =0,var text:String?=null,var image:Int?=null)
