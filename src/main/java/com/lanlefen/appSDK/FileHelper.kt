package com.lanlefen.appSDK

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File

object FileHelper {

    fun getFileNameFromUri(context: Context, uri: Uri): String {
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        return name ?: uri.lastPathSegment ?: "file"
    }

    fun getFileExtension(fileName: String): String {
        return fileName.substringAfterLast('.', "")
    }

    /* Copies the picked content into the files dir (Volley's disk cache in cacheDir deletes files it did not write)
       and returns the copy's path */
    fun saveFileFromUri(context: Context, uri: Uri): String {
        return copy(context, uri, File(context.filesDir, File(getFileNameFromUri(context, uri)).name))
    }

    /* Copies the picked content under its own name into the app's "lanlefen" dir and returns the copy's path */
    fun saveFileFromName(context: Context, uri: Uri): String {
        return copy(context, uri, File(context.getDir("lanlefen", Context.MODE_PRIVATE), File(getFileNameFromUri(context, uri)).name))
    }

    private fun copy(context: Context, uri: Uri, file: File): String {
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
