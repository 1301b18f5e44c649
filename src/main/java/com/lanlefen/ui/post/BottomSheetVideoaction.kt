/*
 * A bottom sheet that lets the user pick a video from the gallery or record one with the camera.
 * Its buttons either launch a video picker or, once camera, storage and audio permissions are
 * granted, the system video capture activity; missing permissions go through Dexter first.
 * onActivityResult tells the two flows apart by request code. Only the gallery flow resolves the
 * returned content URI to a file path with getPath, plays it in the VideoView passed in by the
 * host, saves the path in AppSession and dismisses the sheet.
 */
package com.lanlefen.ui.post

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.data.models.DataBin

/**
 * Both views are nullable and used only through safe calls, so the sheet can be shown without a
 * preview target.
 */
class BottomSheetVideoaction(private val videoView: VideoView?, private val videoContainerView: View? ) : BottomSheetDialogFragment() {
    /**
     * These two request codes are how onActivityResult tells a camera result from a gallery
     * result.
     */
    private val CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200
    private val REQUEST_TAKE_GALLERY_VIDEO = 100
    val VIDEO_EXTENSION = "mp4"
    val KEY_IMAGE_STORAGE_PATH = "image_path"
    val MEDIA_TYPE_VIDEO = 2
    private var imageStoragePath: String? = null
    private lateinit var mContext: Context
    private var dataBin: DataBin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_video_sheet_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The application context is taken once, when the view is created, and is used for
        // permission checks, toasts, dialogs and content queries; the !! throws if the fragment is
        // detached.
        mContext = activity?.applicationContext!!
        dataBin = DataBin()
        view!!.findViewById<TextView>(R.id.textViewFacebook).text = "Select Video From - "
        view!!.findViewById<TextView>(R.id.btnGallery).setOnClickListener { choosePhotoFromGallary() }
        view!!.findViewById<TextView>(R.id.btnCamera).setOnClickListener {
            // A granted set goes straight to capture; otherwise Dexter asks and starts capture
            // itself once everything is granted.
            if (checkPermissions(mContext)) {
                captureVideo()
            }else{
                requestCameraPermission(MEDIA_TYPE_VIDEO)
            }
        }
    }

    private fun choosePhotoFromGallary() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_TAKE_GALLERY_VIDEO)
    }

    /**
     * Returns true only when CAMERA, WRITE_EXTERNAL_STORAGE and RECORD_AUDIO are all granted; the
     * first missing one yields false. The checks run against mContext.
     */
    fun checkPermissions(context: Context?): Boolean {
        return if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }


    /**
     * The system recorder reports back under CAMERA_CAPTURE_VIDEO_REQUEST_CODE.
     */
    private fun captureVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)

        // set video quality
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)


        startActivityForResult(intent, CAMERA_CAPTURE_VIDEO_REQUEST_CODE)
    }

    private fun requestCameraPermission(type: Int) {
        // Requests the same three permissions that checkPermissions tests.
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        captureVideo();
                    }
                    // Permanently denied permissions can only be granted from system settings, so
                    // an alert offering to open them is shown.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showPermissionsAlert()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The request continues without showing any rationale of its own.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun showPermissionsAlert() {
        // The positive button opens this app's settings page; the negative one only closes the
        // dialog.
        AlertDialog.Builder(mContext)
            .setTitle("Permissions required!")
            .setMessage("Camera needs few permissions to work properly. Grant them in settings.")
            .setPositiveButton("GOTO SETTINGS") { dialog, which -> openSettings(mContext) }
            .setNegativeButton("CANCEL") { dialog, which -> }
            .show()
    }
    /**
     * The context parameter starts the activity, while the package name comes from the fixed
     * string.
     */
    fun openSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", "com.lanlefen", null)
        intent.data = uri
        // NEW_TASK is required because the context passed in is an application context, not an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CAMERA_CAPTURE_VIDEO_REQUEST_CODE) {
            // On success only imageStoragePath is printed; the recorded video is not shown or
            // stored here.
            if (resultCode == Activity.RESULT_OK) {
                System.out.println("CONTENT URL 12 " + imageStoragePath)

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // user cancelled recording
                Toast.makeText(mContext, "User cancelled video recording", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // failed to record video
                Toast.makeText(
                    mContext, "Sorry! Failed to record video",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else if (requestCode == REQUEST_TAKE_GALLERY_VIDEO) {
            // A null result intent does nothing, and the sheet stays open.
            if (data != null) {
                val contentURI = data.data
                try {
                    System.out.println("SELECT_VIDEO")
                    var path = getPath(data.data)

                    // The preview container is revealed before playback starts, so the host shows
                    // the chosen video straight away.
                    videoContainerView?.visibility = View.VISIBLE
                    videoView?.setVideoPath(path);
                    videoView?.start();
                    // The path is saved in AppSession only when getPath resolved one.
                    path?.let {
                        AppSession.getInstance(mContext).uploadVideoPath = it
                    }
                    // The sheet closes only after a successful pick; the catch below logs the
                    // exception and leaves it open.
                    dismiss()
                    Log.e("Image Path qw1", "path")
                } catch (e: Exception) {
                    Log.e("Gallery Image Exception", "Image Exception")
                }
            }
        }
    }

    /**
     * Resolves the URI in two queries: the first reads a document id from the picked row, and the
     * second looks up that id in external video media to get its DATA file path.
     */
    fun getPath(uri: Uri?): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION)
        // A null URI skips the first query, so no id can be found.
        var cursor: Cursor? = if (uri == null) null else mContext.contentResolver.query(uri, null, null, null, null)
        cursor?.moveToFirst()

        // the first column holds a document id of the form "type:id"
        val document_id = cursor?.getString(0)
        // Keeps the text after the last colon, so "video:42" gives "42"; with no colon,
        // lastIndexOf returns -1 and the whole string is kept.
        val fileId = if (document_id == null) null else document_id.substring(document_id.lastIndexOf(":") + 1)
        cursor?.close()

        cursor = mContext.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, MediaStore.Video.Media._ID + " = ? ", arrayOf(fileId), null
        )
        // If no row matches, moveToFirst is false and the getString below throws, which ends in
        // the caller's catch.
        cursor?.moveToFirst()
        var fileName: String? = null
        if (cursor != null) {
            fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
        }
        var fileSize: Int? = null
        if (cursor != null) {
            fileSize = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
        }
        cursor?.close()

        return fileName
    }

}
