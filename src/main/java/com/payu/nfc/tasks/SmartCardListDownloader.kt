/*
 * Downloads a text list over HTTP into the app's private files directory and returns that file, or
 * null when no usable download was made. downloadFile returns an existing file without any network
 * call. Otherwise it streams the response body in 4096-byte chunks into the file recorded in
 * downloadedFile, polling cancelRequested between chunks. On cancel or any exception it closes the
 * streams and tries to delete the partial file.
 */
package com.payu.nfc.tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.loader.content.b
import com.google.android.material.shape.e
import com.payu.assetprovider.task.base.TaskHelper
import com.payu.nfc.tasks.base.DownloadState
import com.payu.nfc.utils.AppLogs
import com.payu.nfc.utils.Logs
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import org.slf4j.LoggerFactory

class SmartCardListDownloader(
    val context: Context,
    val shapeHelper: e
) {
    val logger = LoggerFactory.getLogger(Logs::class.java)

    /**
     * Set to the target file once a download begins; the cancel and error paths read it to find
     * the partial file to delete.
     */
    var downloadedFile:File? = null
    @Volatile
    var state=DownloadState.PENDING

    /**
     * Checked once per chunk, so a cancel takes effect after the current read returns.
     */
    val cancelRequested = AtomicBoolean()
    val started = AtomicBoolean()

    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val taskHelper = TaskHelper(this, 3)
    val loaderTask = b(this, taskHelper, 4)
    val downloadLogger = LoggerFactory.getLogger(SmartCardListDownloader::class.java)
    /**
     * Only params[0] is used, as the URL. Returns null for a null URL, a non-200 response, a
     * cancel or any exception; otherwise it returns the written file.
     */
    fun downloadFile(params: Array<Any?>): File? {
        val urls = params as Array<String?>
        val file = File(context.filesDir, "smartcard_list.txt")
        // Check if the file already exists
        if (file.exists()) {
            return file
        }
        val urlString: String = urls[0] ?: return null
        var connection: HttpURLConnection? = null
        var input: BufferedInputStream? = null
        var output: FileOutputStream? = null
        return try {
            // Target file path
             downloadedFile = File(context.filesDir, "smartcard_list.txt")

            // Open connection
            connection = URL(urlString).openConnection() as HttpURLConnection
            connection.connect()

            // Check response code
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                downloadLogger.info("Server returned HTTP ${connection.responseCode}: ${connection.responseMessage}")
                return null
            }

            // Input stream from connection
            input = BufferedInputStream(connection.inputStream)
            output = FileOutputStream(downloadedFile)

            // Read data in chunks
            val buffer = ByteArray(4096)
            var bytesRead: Int

            // read returns -1 at end of stream; also keeps the count so only the bytes actually
            // read are written.
            while (input.read(buffer).also { bytesRead = it } != -1) {
                // Check if cancel was requested
                if (cancelRequested.get()) {
                    // Both streams are closed before the delete so the file is no longer held
                    // open.
                    input.close()
                    output.close()
                    val partialFile=downloadedFile
                    if (partialFile!= null && partialFile.exists()) {
                        val deleted = partialFile.delete()
                        if (deleted) {
                            AppLogs.logger.info("File deleted successfully.")
                        } else {
                            AppLogs.logger.info("Failed to delete the file.")
                        }
                    }
                    return null
                }
                output.write(buffer, 0, bytesRead)
            }

            // Close streams
            output.close()
            input.close()

            downloadedFile
        } catch (e: Exception) {
            downloadLogger.info("Error: ${e.message}")
            output?.close()
            input?.close()
            val partialFile=downloadedFile
            if (partialFile!= null && partialFile.exists()) {
                val deleted = partialFile.delete()
                if (deleted) {
                    AppLogs.logger.info("File deleted successfully.")
                } else {
                    AppLogs.logger.info("Failed to delete the file.")
                }
            }
            null
        } finally {
            // Runs on every exit, including the early returns inside try, so an opened connection
            // is released.
            connection?.disconnect()
        }
    }

}
