package basic.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {

    /**
     * A black-on-white QR code of [text], [width] by [height]; [logo], when given, is drawn in
     * its middle at a fifth of the width. Null when the text cannot be encoded.
     */
    fun createQRCode(text: String, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        if (text.isEmpty()) return null
        return try {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height) { i ->
                if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
            }
            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            if (logo != null) {
                val size = width / 5
                val scaled = Bitmap.createScaledBitmap(logo, size, size, true)
                val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                Canvas(result).drawBitmap(scaled, (width - size) / 2f, (height - size) / 2f, null)
                result
            } else bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
