/*
 * Streams a video from the URL in the "video" extra with ExoPlayer and offers a mute toggle. init
 * builds a player with adaptive track selection and wraps the URL in an ExtractorMediaSource
 * fetched over HTTP. It binds the player to the SimpleExoPlayerView, prepares it and starts
 * playback automatically. Two image views act as a toggle, and each click handler hides itself and
 * shows the other. onDestroy releases the player.
 */
package com.lanlefen.ui.common

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.lanlefen.R
import com.lanlefen.appSDK.BaseActivityUser

class VideoDetailView : BaseActivityUser() {

    var videoURL: String = ""
    var exoPlayer : SimpleExoPlayer?=null
    /**
     * The volume applied when the "mute" view is tapped, which restores sound.
     */
    var currentVolume = 100f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_view)
        init()
    }

    /**
     * Releasing frees the player's codecs and network resources. Nulling the field turns the click
     * handlers' safe calls into no-ops.
     */
    override fun onDestroy() {
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    fun init() {
        if (intent.hasExtra("video")) {
            videoURL = intent.getStringExtra("video")!!


            try {

            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter);
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory);
            exoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

            val videoSource = Uri.parse(videoURL)

            // The string is the user agent sent with each HTTP request for the media.
            val dataSourceFactory  = DefaultHttpDataSourceFactory("exoplayer_video");
            val extractorsFactory = DefaultExtractorsFactory();

            // With the null handler and listener, load errors are not reported to this activity.
            val mediaSource = ExtractorMediaSource(videoSource, dataSourceFactory, extractorsFactory, null, null);

            val simpleExoPlayerView = findViewById<View>(R.id.videoPlay) as SimpleExoPlayerView?
            simpleExoPlayerView?.setPlayer(exoPlayer)

            // setPlayWhenReady(true) starts playback as soon as enough media has buffered.
            exoPlayer?.prepare(mediaSource);
            exoPlayer?.setPlayWhenReady(true);

                // Tapping "mute" restores the volume and swaps which of the two views is visible.
                findViewById<ImageView>(R.id.mute).setOnClickListener {

                    exoPlayer?.volume = currentVolume
                    findViewById<ImageView>(R.id.unmute).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.mute).visibility = View.GONE

                }

                // Tapping "unmute" silences playback by setting the volume to 0.
                findViewById<ImageView>(R.id.unmute).setOnClickListener {
                    exoPlayer?.volume = 0f
                    findViewById<ImageView>(R.id.unmute).visibility = View.GONE
                    findViewById<ImageView>(R.id.mute).visibility = View.VISIBLE

                }


        } catch (e:Exception)
        {
            // Any failure while building the player is logged. The screen stays open, possibly
            // without a player.
            Log.e("TAG", "Error : $e")
        }


        }

    }


}
