/*
 * Renders a string as a 512 by 512 QR code bitmap on the IO dispatcher, copying each BitMatrix
 * module into a black or white pixel. Any encoding failure is printed and returns null.
 */
package com.norvevex.mcdonalds.core_ui.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QRCreator {
    suspend fun getQR(content: String): Bitmap? = withContext(Dispatchers.IO) {
        val writer = QRCodeWriter()
        try {
            // The requested size is a minimum, and the matrix may come back larger, so the loops
            // use its actual width and height.
            val bitMatrix: BitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 is enough for pure black and white, and it halves memory compared with
            // ARGB_8888.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
           return@withContext bmp
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }
}
