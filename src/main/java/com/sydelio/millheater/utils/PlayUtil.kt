/*
 * Plays a raw video resource in a given VideoView and can stop it later. stop acts only once the
 * player has been prepared and started.
 */
package com.sydelio.millheater.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView

import com.sydelio.millheater.application.MyApplication

    class PlayUtil {
        private var isStart = false
        private var tempView : VideoView? = null
        public fun playVideo(rawId: Int, videoView: VideoView, isLooping: Boolean) {
            val context: Context = MyApplication.context!!
            // Builds an android.resource URI from the package name and the numeric raw resource
            // id.
            val videoPath = "android.resource://" + context.packageName + "/" + rawId
            tempView = videoView
            videoView.setVideoURI(Uri.parse(videoPath))
            // isStart becomes true only here, so calling stop before preparation finishes does
            // nothing.
            videoView.setOnPreparedListener { mp: MediaPlayer ->
                isStart = true
                mp.isLooping = isLooping
                mp.start()
            }
        }

        public fun stop() {
            if (isStart) {
                tempView?.stopPlayback()
            }
        }
    }
