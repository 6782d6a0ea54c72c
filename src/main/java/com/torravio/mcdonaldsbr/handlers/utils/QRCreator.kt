/*
 * Encodes a string as a QR code and draws it into a black-and-white Bitmap on the IO dispatcher.
 * It returns null instead of throwing when encoding or drawing fails.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QRCreator {

    suspend fun getQR(content: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val writer = QRCodeWriter()

            try {

                // The requested size is 512 by 512. The loops below read the width and height back
                // from the matrix instead of assuming them.
                val bitMatrix: BitMatrix = writer.encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    512,
                    512,
                )

                val width = bitMatrix.width
                val height = bitMatrix.height
                // RGB_565 is enough because only pure black and pure white are ever written.
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

                for (x in 0 until width) {
                    for (y in 0 until height) {
                        // Set matrix bits become black modules and clear bits become white
                        // background.
                        bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                bmp
            } catch (e: Exception) {
                // Any exception is printed and turned into a null result, so callers must handle
                // null.
                e.printStackTrace()
                null
            }
        }
    }
}
