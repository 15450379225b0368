package basic.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves the bitmap as a JPEG named [name] in the pictures album; where no media store takes it,
 * in the app's own pictures folder. Returns where it went, or null when nothing was written.
 */
fun Bitmap.saveToAlbum(ctx: Context, name: String): String? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val uri = try {
        ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    } catch (e: Exception) {
        null
    }
    if (uri != null) {
        ctx.contentResolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri.toString()
    }
    val dir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
    val file = File(dir.apply { mkdirs() }, name)
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file.absolutePath
}
