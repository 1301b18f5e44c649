/*
 * Shows a resume PDF in a PDFView. The file's URL comes from the "resume" extra, and PdfLoadTask
 * loads it into the view.
 */
package com.lanlefen.ui.profile

import android.os.Bundle

import com.github.barteksc.pdfviewer.PDFView
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask

import kotlinx.android.synthetic.main.resume_view.*

import java.net.URL

class ResumeView  : BaseActivity()  {

    /**
     * Keeps "0" when the intent has no "resume" extra, and that value is still passed to the
     * loader.
     */
    var resume: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.resume_view)
        intiView()
    }


    fun  intiView() {
        toolbar.setNavigationOnClickListener { onBackPressed() }

        if (intent.hasExtra("resume")) {
            resume  =intent.getStringExtra("resume")!!
        }
        System.out.println("Resume URL" + resume)
        getPdf(docoment, resume)

    }


    private fun getPdf(receiptView: PDFView, url: String) {
        // The download and display are left to PdfLoadTask, which receives the URL and the target
        // view.
        PdfLoadTask(url, receiptView).execute()
    }



}
