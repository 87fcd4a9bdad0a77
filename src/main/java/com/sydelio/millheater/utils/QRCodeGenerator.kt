/*
 * Encodes text as a 500 by 500 QR code bit matrix and renders it to a Bitmap. Any exception during
 * encoding or rendering is printed and gives a null result.
 */
package com.sydelio.millheater.utils

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

object QRCodeGenerator {
    fun generateQRCode(text: String): Bitmap? {
        return try {
            val writer = MultiFormatWriter()
            val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, 500, 500) // 500x500 is the size of the QR code
            val encoder = BarcodeEncoder()
            encoder.createBitmap(bitMatrix)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }    }
}
