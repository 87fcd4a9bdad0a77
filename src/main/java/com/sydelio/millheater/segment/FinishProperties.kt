package com.sydelio.millheater.segment

/**
 * Captures the QR Code link and Matter Pin for the finish event.
 */
class FinishProperties(private val qrCodeLink: String?, private val matterPin: String?) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(properties: MutableMap<String, Any>) {
         // Each key is set independently, so a null value omits only that key.
         qrCodeLink?.let { properties["qrCodeLink"] = it }
         matterPin?.let { properties["matterPin"] = it }
    }
}
