package com.lanlefen.ui.bookmark.adapter

import android.os.AsyncTask
import android.util.Log

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy

import java.io.IOException
import java.net.URL

/**
 * Opens the URL and hands the stream to PDFView off the main thread.
 */
internal class PdfLoadTask(
    private val url: String,
    private val receiptView: PDFView
) : AsyncTask<Void?, Void?, Void?>() {
    protected override fun doInBackground(vararg params: Void?): Void? {
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it is
            // logged like a failed download.
            val url = URL(url)
            val input = url.openStream()
            receiptView.post {
                receiptView.fromStream(input)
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
        }
        return null
    }
}
