package com.lanlefen.ui.profile

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivity

import kotlinx.android.synthetic.main.resume_view.*

import java.io.IOException
import java.io.InputStream
import java.net.URL

class ResumeView  : BaseActivity()  {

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
        @SuppressLint("StaticFieldLeak")
        val sPDFTask = object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                try {
                    val input: InputStream = URL(url).openStream()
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
        sPDFTask.execute()
    }



}
