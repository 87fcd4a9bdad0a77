/*
 * An immutable value holding a discriminator plus manual and QR code strings.
 */
package com.sydelio.millheater.data.AcResponseData.matter

data class QrCodePayload(val discriminator: Int, val manual_code: String, val qr_code: String)
