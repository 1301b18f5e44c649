/*
 * Shows a PDF downloaded from the URL in the "document" extra. init wires the toolbar's back
 * navigation and shows the PDFView only when the extra is non-empty. getPdf opens the URL stream
 * on an AsyncTask and hands it to the PDFView on the UI thread. The activity registers itself as
 * the viewer's page-change and load listener, so onPageChanged keeps pageNumber in step with
 * scrolling.
 */
package com.lanlefen.ui.common

import android.os.AsyncTask
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.Validation

import java.io.IOException
import java.net.URL

class DocumentViewer : BaseActivityUser(), OnPageChangeListener, OnLoadCompleteListener {

    var postId: String = "0"
    var id: String = "0"
    /**
     * Overwritten by onPageChanged with the page value the viewer reports.
     */
    var pageNumber = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.document_view)
        init()

    }

    fun init() {
        TAG = "DocumentViewer"



        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Without the extra the PDFView keeps the visibility set in the layout.
        if (intent.hasExtra("document")) {

            if (!Validation.isEmpty(intent.getStringExtra("document")!!)) {
                findViewById<PDFView>(R.id.pdfView).visibility = View.VISIBLE
                getPdf(findViewById(R.id.pdfView), intent.getStringExtra("document").toString())
            } else {
                findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
            }


        }

    }


    /*
    * Get Pdf Data from Server
    * */

    private fun getPdf(receiptView: PDFView, url: String) {


        // Opening the URL is network I/O, which must stay off the main thread, so it runs in
        // doInBackground.
        object : AsyncTask<Void, Void, Void?>() {
            override fun doInBackground(vararg p0: Void?): Void? {

                try {
                    val urlx = URL(url)
                    val pdfInputstream = urlx.openStream()


                    // The viewer must be configured on the UI thread, so the open stream is passed
                    // across and the viewer reads it while loading.
                    runOnUiThread {
                    receiptView.fromStream(pdfInputstream)
                        .defaultPage(0)
                        .onPageChange(this@DocumentViewer)
                        .onLoad(this@DocumentViewer)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                        // spacing between pages in dp. To define spacing color, set view background
                        .spacing(0)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .load()
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }

                return null
            }
        }.execute()
    }

    /*
    * Get Update User Current PageNumber
    * When Pdf Page Changed
    * */
    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
    }

    override fun loadComplete(nbPages: Int) {

        findViewById<PDFView>(R.id.pdfView).documentMeta


    }


}
