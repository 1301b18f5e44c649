/*
 * Lets the user attach one PDF with a title before moving to AddPost. The browse button starts a
 * system PDF picker, and onActivityResult stores the chosen URI string in doco and previews it
 * through loadPDF, while the remove button clears doco. validation needs a title and a non-empty
 * doco, then forwards the incoming extras plus title, URI and content.
 */
package com.lanlefen.ui.post

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation

import kotlinx.android.synthetic.main.add_document.*

class AddDocument : BaseActivityUser() {
    val PDF_DOCUMENT_ID = 101
    var content: String = ""
    var documentUri: Uri? = null
    // Selected document URI as a string; empty means no document, which validation rejects.
    var doco: String = ""
    var postId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_document)
        init()
    }

    fun init() {
        TAG = "AddPost"

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        if (intent.hasExtra("content")) {
            content = intent.getStringExtra("content")!!
        }

        // With no stored photo, shows text built from the first name by getNamedPhoto in place of
        // an image.
        if (Validation.isEmpty(AppSession.getInstance(applicationContext).photo.toString())) {
            photo_name.text = StaticMethods.getNamedPhoto(
                AppSession.getInstance(applicationContext).firstName.toString()
            )

        } else {
            var photo = AppSession.getInstance(applicationContext).photo.toString()
            StaticMethods.loadImage(applicationContext, photo, user_photo)
        }

        firstName.text = AppSession.getInstance(applicationContext).firstName.toString()
        lastName.text = AppSession.getInstance(applicationContext).lastName.toString()
        designation.text = AppSession.getInstance(applicationContext).designation.toString()
        companyName.text = AppSession.getInstance(applicationContext).company.toString()

        btnFileBrowse.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            // CATEGORY_OPENABLE limits the picker to URIs that can be opened as a stream, which
            // the PDF viewer reads.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, PDF_DOCUMENT_ID)
        }

        btnRemoveDocument.setOnClickListener {
            // Clearing doco is what makes validation fail again until another PDF is chosen;
            // documentUri keeps its old value.
            doco = ""
            document_layout.visibility = View.GONE
            btnFileBrowse.visibility = View.VISIBLE
        }

        btnNext.setOnClickListener {
            validation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a non-OK result, so the current selection and views stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PDF_DOCUMENT_ID) {
                btnFileBrowse.visibility = View.GONE
                documentUri = data?.data
                Log.e("DocumentUri", "Selected : $documentUri")
                doco = documentUri.toString()

                documentUri?.let { loadPDF(it) }


            }
        }
    }

    private fun loadPDF(documentUri: Uri) {
        document_layout.visibility = View.VISIBLE
        // Opens on page 0, swiping horizontally between pages with 10 units of spacing, each page
        // scaled to fit both width and height.
        documentView.fromUri(documentUri)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableAntialiasing(true)
            .spacing(10)
            .pageFitPolicy(FitPolicy.BOTH)
            .load()
    }

    fun validation() {
        // The title is checked first, so with neither a title nor a document only the title error
        // is shown.
        if (documentTitle.text == null || documentTitle.text?.length == 0) {
            validationError("Document title is required")
        } else if (doco == "") {
            validationError("Document is required")
        } else {
            val i = Intent(applicationContext, AddPost::class.java)
            i.putExtras(intent)
            i.putExtra("document_title", documentTitle.text.toString())
            i.putExtra("document_uri", doco)
            i.putExtra("content", content)
            startActivity(i)
        }
    }
}
