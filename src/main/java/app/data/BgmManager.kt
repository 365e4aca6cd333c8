/*
 * Plays one looping asset track at a time through a single MediaPlayer, and keeps the current
 * path, a paused flag and a volume that each new player takes on. play always calls stop first, so
 * the previous player is released before a new one is built. pause and resume only flip the flag
 * around that player, and release is just stop.
 */
package app.data

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

/**
 * Manages background music playback using MediaPlayer.
 */
class BgmManager(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null
    private var currentTrack: String? = null
    private var isPaused = false
    private var volume = 0.8f  // 0.0-1.0

    fun play(assetPath: String) {
        // A paused copy of the same track is not playing, so it is rebuilt and restarts from the
        // beginning.
        if (assetPath == currentTrack && mediaPlayer?.isPlaying == true) return
        stop()
        currentTrack = assetPath
        val player = MediaPlayer()
        try {
            val afd = context.assets.openFd(assetPath)
            mediaPlayer = player.apply {
                // The descriptor is closed as soon as setDataSource returns or throws.
                afd.use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                isLooping = true
                setVolume(volume, volume)
                prepare()
                start()
            }
            isPaused = false
        } catch (e: Exception) {
            Log.w("BgmManager", "Failed to play $assetPath: ${e.message}")
            // stop has already set mediaPlayer to null, so after a failure no player is held.
            player.release()
            currentTrack = null
        }
    }

    fun pause() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                isPaused = true
            }
        }
    }

    fun resume() {
        if (isPaused) {
            mediaPlayer?.start()
            isPaused = false
        }
    }

    fun stop() {
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null
        currentTrack = null
        isPaused = false
    }

    fun setVolume(percent: Int) {
        volume = percent.coerceIn(0, 100) / 100f
        mediaPlayer?.setVolume(volume, volume)
    }

    fun release() {
        stop()
    }
}
