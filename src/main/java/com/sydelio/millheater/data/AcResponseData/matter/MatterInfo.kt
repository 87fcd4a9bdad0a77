/*
 * A plain, non-data class bundling strings, an iteration count and a QrCodePayload, so instances
 * compare by reference.
 */
package com.sydelio.millheater.data.AcResponseData.matter

class MatterInfo(val dac: String, val pai: String, val paa: String, val iteration: Int, val spake2p: String, val salt: String, val qrCodePayload: QrCodePayload,  val otaUrl: String)
