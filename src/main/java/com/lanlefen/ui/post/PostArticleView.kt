/*
 * Shows a post passed in through intent extras: a header title, a heading, body text, an optional
 * image and an optional PDF. onCreate sets the layout, and then initView sets TAG and calls
 * loadData, which fills the views. Both media extras use one rule: a non-empty value shows its
 * view and loads it, and an empty value hides the view.
 */
package com.lanlefen.ui.post

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.ui.bookmark.adapter.PdfLoadTask

class PostArticleView : BaseActivityUser() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_article_view)
        initView()
    }

    private fun initView() {
        TAG = "ArticleView"
        loadData()
    }

    private fun loadData(){
        // Nothing is filled in unless a "heading" extra is present, so without it the layout keeps
        // its defaults.
        if (intent.hasExtra("heading")){
            // Only the title "Article" also reveals article_image, and both branches copy the
            // title into the header.
            if (intent.getStringExtra("title")=="Article"){
                findViewById<TextView>(R.id.header_title).text = intent.getStringExtra("title")
                findViewById<ImageView>(R.id.article_image).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.header_title).text = intent.getStringExtra("title")
            }
            findViewById<TextView>(R.id.articletTitle).text = intent.getStringExtra("heading")
            findViewById<SeeMoreTextView>(R.id.content).text = intent.getStringExtra("content")

            // The image extra is read with a non-null assertion, so any caller that sends a
            // heading must also send "image", even as an empty string.
            intent.getStringExtra("image")!!.let {
                if (!Validation.isEmpty(it)) {
                    findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                    applicationContext.let { it1 ->
                        intent.getStringExtra("image")!!.let { it2 -> findViewById<ImageView>(R.id.image).let { it3 ->
                            StaticMethods.loadImageWithPlaceholder(
                                it1,
                                it2,
                                it3
                            )
                        } }
                    }
                } else {

                    findViewById<ImageView>(R.id.image).visibility = View.GONE
                }
            }



            // The document extra must also be present, and a non-empty value is passed to getPdf
            // as the PDF URL.
            intent.getStringExtra("document")!!.let {
                if (!Validation.isEmpty(it)) {
                    findViewById<PDFView>(R.id.pdfView).visibility = View.VISIBLE
                    getPdf(findViewById(R.id.pdfView), it)
                } else {
                    findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
                }
            }
        }
    }

    private fun getPdf(receiptView: PDFView, url: String) {
        // A failed download hides the PDF view.
        PdfLoadTask(url, receiptView) { receiptView.visibility = View.GONE }.execute()
    }
}
