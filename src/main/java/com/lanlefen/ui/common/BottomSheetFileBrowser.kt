/*
 * Lets the user pick an image from the gallery or take one with the camera, shows it in the views
 * passed to the constructor, saves a JPEG copy and records its path in AppSession.uploadImagePath.
 * onViewCreated calls initView, which sets mContext and wires both buttons. The gallery button
 * starts a pick at once. The camera button first checks the CAMERA permission; if it is missing,
 * it requests it and onRequestPermissionsResult starts the camera once it is granted. Both pickers
 * report back to onActivityResult, which matches the request code, displays the bitmap, passes it
 * to saveImage, stores the path and dismisses the sheet.
 */
package com.lanlefen.ui.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.data.models.DataBin

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

/**
 * Both views are nullable and only reached through safe calls, so with null views the image is
 * still saved and its path stored, just not displayed.
 */
class BottomSheetFileBrowser(private val imageView: ImageView?, private val imageContainerView: View?) : BottomSheetDialogFragment() {


    /**
     * Request codes sent with startActivityForResult and compared in onActivityResult, so the two
     * values must differ.
     */
    private val GALLERY = 1
    private val CAMERA = 2

    /**
     * Passed to requestPermissions and checked again in onRequestPermissionsResult.
     */
    private val PERMISSION_ID = 42


    /**
     * Application context assigned in initView; checkPermissions and the AppSession calls read it,
     * so using them before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    private var dataBin: DataBin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {

        // The !! throws if the fragment is no longer attached to an activity.
        mContext = activity?.applicationContext!!

        dataBin = DataBin()

        requireView().findViewById<TextView>(R.id.btnGallery).setOnClickListener {
            choosePhotoFromGallary()
        }
        requireView().findViewById<TextView>(R.id.btnCamera).setOnClickListener {
            // Without the permission the camera is not launched here; the grant callback launches
            // it instead.
            if (checkPermissions()) {
                takePhotoFromCamera()
            } else {
                requestPermissions()
            }
        }

    }

    private fun choosePhotoFromGallary() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // A null Intent in the gallery branch is skipped without any message, and the sheet
            // stays open.
            if (requestCode == GALLERY) {
                if (data != null) {
                    val contentURI = data.data
                    try {
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(activity?.contentResolver, contentURI)
                        imageContainerView?.visibility = View.VISIBLE
                        imageView?.setImageBitmap(bitmap)


                        // The stored path is whatever saveImage returns, including its failure
                        // result.
                        val path = saveImage(bitmap)
                        AppSession.getInstance(mContext).uploadImagePath = path



                        dismiss()
                        Log.e("Image Path qw", path)
                        Log.e("Image Path qw1", "path")
                    } catch (e: Exception) {
                        Log.e("Gallery Image Exception", "Image Exception")
                    }
                }
            } else if (requestCode == CAMERA) {
                // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail Bitmap in
                // the "data" extra. If either is absent, the !! throws and the outer catch logs
                // it.
                val thumbnail = data!!.extras!!["data"] as Bitmap
                imageContainerView?.visibility = View.VISIBLE
                imageView?.setImageBitmap(thumbnail)
                val path = saveImage(thumbnail)
                AppSession.getInstance(mContext).uploadImagePath = path

                dismiss()
                Log.e("Camera Image Path", "Camera Image")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("BottomSheetPost", "BottomSheet Post")
        }

    }


    /**
     * Compresses to JPEG at quality 90 and writes it under the app's external files dir in
     * "lanlefen", named "lanlefen_<current millis>.jpg". Returns the absolute path, or an empty
     * string if creating or writing the file fails.
     */
    private fun saveImage(myBitmap: Bitmap): String {
        // The JPEG is encoded into memory first, so the file write below is a single byte-array
        // write.
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val wallpaperDirectory = File(activity?.getExternalFilesDir(null)?.absolutePath.toString() + "/lanlefen")
        // have the object build the directory structure, if needed.

        if (!wallpaperDirectory.exists()) {


            // mkdirs creates any missing parent directories as well.
            wallpaperDirectory.mkdirs()
        }

        try {
            // Naming by the current time in milliseconds gives successive saves different file
            // names.
            val f =
                File(wallpaperDirectory, "lanlefen" + "_" + Calendar.getInstance().timeInMillis + ".jpg")
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            // Registers the file with the media scanner so gallery apps can list it. The null
            // callback means the scan result is not observed.
            MediaScannerConnection.scanFile(activity, arrayOf(f.path), arrayOf("image/*"), null)
            fo.close()


            return f.absolutePath
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        return ""
    }


    private fun checkPermissions(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }


    private fun requestPermissions() {

        activity?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(android.Manifest.permission.CAMERA),
                PERMISSION_ID
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Only the CAMERA permission is requested under this code, so the first grant result is
        // the only one checked. An empty array means the request was cancelled.
        if (requestCode == PERMISSION_ID && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhotoFromCamera()
        }

    }
}
