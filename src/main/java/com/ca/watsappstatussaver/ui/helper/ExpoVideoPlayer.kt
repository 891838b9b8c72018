package com.ca.watsappstatussaver.ui.helper

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ca.watsappstatussaver.R
import com.ca.watsappstatussaver.ui.utils.AppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.io.File

/**
 * Plays the video named by the "video_uri" extra: a path or content URI string from API 30 on, a
 * File below, matching what AppUtils.goToVideoPlayer puts in. The player is released when the
 * screen is destroyed.
 */
class ExpoVideoPlayer : AppCompatActivity() {
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.expo_video_player)
        val playerView = findViewById<StyledPlayerView>(R.id.idExoPlayerVIew)

        // The getter must match how the extra was put: a string from API 30 on, a File below. A
        // missing extra throws here.
        val videoUri: Uri = if (AppUtils.isVersionAbove30()) {
            Uri.parse(intent.getStringExtra("video_uri"))
        } else {
            Uri.fromFile(intent.getSerializableExtra("video_uri") as File)
        }

        val exoPlayer = ExoPlayer.Builder(this).build()
        // Kept in a field so onDestroy can release it.
        player = exoPlayer
        playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun onDestroy() {
        // Releasing frees the player's playback resources. The field is cleared so a released
        // player is not used again.
        player?.release()
        player = null
        super.onDestroy()
    }
}
