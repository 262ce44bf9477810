/*
 * Writes bitmaps to disk in two ways. One is a PNG in the app cache, exposed as a FileProvider
 * content URI for sharing. The other is a timestamped JPEG in the public Downloads folder, which
 * is then passed to the media scanner. The cache path always uses the same file name, so each new
 * share overwrites the last image.
 */
package br.com.prisavex.paymentmethods.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import f.a.AppLog
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ImageSharer(private val context: Context) {

    private val cacheDirName = "cacheSharedImages"
    private val cacheFileName = "imageCached.png"
    private val providerSuffix = ".paymentProvider"
    private val dateFormatPattern = "yyyy-MM-dd_HH_mm_ss"
    private val jpegNameFormat = "%s-%s.jpg"

    /**
     * IO failures are logged and not rethrown.
     */
    private fun saveToCache(bitmap: Bitmap) {
        try {
            val cachePath = File(context.cacheDir, cacheDirName)
            cachePath.mkdirs()

            val stream = FileOutputStream("${cachePath.path}/$cacheFileName")
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()
        } catch (exception: IOException) {
            AppLog.c(javaClass.simpleName, exception)
        }
    }

    fun getCachedImageUri(bitmap: Bitmap): Uri {
        saveToCache(bitmap)

        val cachePath = File(context.cacheDir, cacheDirName)
        val newFile = File(cachePath.path, cacheFileName)

        // The authority is the package name plus the suffix, and it must match a provider declared
        // under that authority.
        return FileProvider.getUriForFile(context, context.packageName + providerSuffix, newFile)
    }

    fun saveToGallery(bitmap: Bitmap, titleImage: String): Boolean {
        val defaultDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString()

        // The timestamp makes names unique per second, so the title "receipt" gives
        // "receipt-<date>_<hh>_<mm>_<ss>.jpg".
        val sdf = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
        val currentDateAndTime = sdf.format(Date())

        val finalJpegName = String.format(jpegNameFormat, titleImage, currentDateAndTime)
        val dest = File(defaultDirectory, finalJpegName)

        var outStream: FileOutputStream? = null

        try {
            outStream = FileOutputStream(dest)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
        } catch (e: java.lang.IllegalArgumentException) {
            return false
        } catch (e: FileNotFoundException) {
            return false
        } finally {
            // Runs on success and on failure. The bitmap is recycled in every case, so callers
            // must not use it afterwards.
            outStream?.flush()
            outStream?.close()
            bitmap.recycle()
        }
        // Scanning makes the new file visible to gallery apps.
        MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), arrayOf("image/jpeg"), null)
        return true
    }
}
