/*
 * Holds a single count, totalWays, given at construction.
 */
package com.sydelio.millheater.activity.device.data

class DetailData( val totalWays:Int)
