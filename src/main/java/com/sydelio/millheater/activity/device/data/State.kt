/*
 * Takes nine values at construction, but none is declared val or var, so no property holds them.
 */
package com.sydelio.millheater.activity.device.data

class State(pow: String, speed: String, temperature: Double, mode: String, light: String,
            airMode: String, indoorTem: Double, swingLr: String, swingUd: String
)
