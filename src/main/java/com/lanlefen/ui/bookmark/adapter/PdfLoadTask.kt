package com.lanlefen.ui.bookmark.adapter

import android.os.AsyncTask
import android.util.Log

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy

import java.io.IOException
import java.net.URL

/**
 * Downloads the PDF off the main thread, then shows it in the PDFView on the main thread.
 * When the download fails, [onFailure] runs on the main thread.
 */
internal class PdfLoadTask(
    private val url: String,
    private val receiptView: PDFView,
    private val onFailure: () -> Unit = {}
) : AsyncTask<Void?, Void?, Void?>() {
    protected override fun doInBackground(vararg params: Void?): Void? {
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it is
            // logged like a failed download.
            val bytes = URL(url).openStream().use { it.readBytes() }
            receiptView.post {
                receiptView.fromBytes(bytes)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(true)
                    .enableAntialiasing(true)
                    .spacing(10)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load()
            }
        } catch (e: IOException) {
            Log.e("PDFLoad", e.toString())
            e.printStackTrace()
            receiptView.post { onFailure() }
        }
        return null
    }
}
