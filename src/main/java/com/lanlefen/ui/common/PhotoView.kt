/*
 * Shows a zoomable full-screen image named by the "image" extra. init first loads it through
 * StaticMethods.loadImage, then sets a drawable resource found by the same string. It then
 * attaches PhotoViewAttacher, whose update() call picks up the drawable now in the view.
 */
package com.lanlefen.ui.common

import android.os.Bundle
import android.widget.ImageView

import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.StaticMethods

import uk.co.senab.photoview.PhotoViewAttacher

class PhotoView : BaseActivityUser() {
    private lateinit var imageView: ImageView

    var photoViewAttacher: PhotoViewAttacher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.photo_view)
        init()

    }

    fun init()
    {
        if(intent.hasExtra("image"))
        {
            imageView=findViewById<ImageView>(R.id.image_pic);
            val imgId=intent.getStringExtra("image")!!

            StaticMethods.loadImage(applicationContext,imgId,findViewById<ImageView>(R.id.image_pic));

            // getIdentifier returns 0 when no drawable has that name.
            val drawableId = resources.getIdentifier(imgId, "drawable", packageName)

            imageView.setImageResource(drawableId)

            photoViewAttacher= PhotoViewAttacher(imageView)
            photoViewAttacher?.update()

        }

    }


}
