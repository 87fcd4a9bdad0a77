/*
 * Holds device type, firmware version and URL; as a plain class, equality is by identity.
 */
package com.sydelio.millheater.activity.bean

class OtaBean(var device_type: String, var fw_version: String, var url: String)
