/*
 * An AsyncTask that opens a URL stream off the main thread and hands the stream to a PDFView for
 * display. The view is set to start on page 0, swipe horizontally, use 10 spacing between pages
 * and fit each page both ways.
 */
package com.lanlefen.ui.post.adapter

import android.os.AsyncTask
import android.util.Log
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.IOException
import java.net.URL

internal class GetPdfTask(private val url: String,
                          private val receiptView: PDFView
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void): Void? {
        try {

            val input = URL(url).openStream()

            // post queues the view setup on the UI thread, so doInBackground returns before the
            // PDF has loaded.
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
           // Only a failure to open the URL is caught here, because reading the stream happens
           // later inside the view's loader.
           Log.e("PDFLoad",e.toString())
           e.printStackTrace()
        }
        return null
    }
}
