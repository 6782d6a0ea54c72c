/*
 * Displays one video item as a thumbnail with a play button over an embedded YouTube player view,
 * and lets the carousel control playback through CarouselItemControl. Binding an item loads the
 * thumbnail, wires the play and volume buttons, attaches the player view to the fragment lifecycle
 * and waits for the player to be ready. When ready, the video is cued and started muted if
 * playback was already requested. Player state changes then switch the thumbnail, progress bar and
 * buttons, and the start and end of playback are reported to the VideoCallback. The button
 * handlers, the player listener and the control methods all share the isPlaying, hasSound and
 * player fields.
 */
package com.torravio.mcdonaldsbr.ui.coupons.home

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.LayoutRes

import com.torravio.mcdonalds.presentation.entities.coupons.VideoCarouselItem
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFragment
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader
import com.torravio.mcdonaldsbr.utils.NetworkStatusCheckerImp
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import timber.log.Timber

class VideoCarouselFragment : CarouselFragment<VideoCarouselItem>(), CarouselItemControl {

  private var videoCallback: VideoCallback? = null

  private var imageLoader: ImageLoader? = null

  /**
   * Set by start and startVideoWithoutSound and cleared by stop. onReady reads it to resume a
   * request made before the player existed, and the non-playing states read it to decide whether
   * to show the thumbnail again.
   */
  private var isPlaying: Boolean = false

  /**
   * Null until onReady runs, so every player call made before then does nothing.
   */
  private var player: YouTubePlayer? = null

  /**
   * Whether the volume button currently means sound on; turnSound flips it.
   */
  private var hasSound: Boolean = false

  // Resizes the thumbnail once after its first layout pass
  private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      requireView().findViewById<ImageView>(R.id.mcImage)?.layoutParams = ViewUtils.calculateFrameLayoutParamsByWidthAndHeight(
          requireView().findViewById<ImageView>(R.id.mcImage))
      requireView().findViewById<ImageView>(R.id.mcImage)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
  }

  override fun findViews(view: View) {
    requireView().findViewById<ImageView>(R.id.mcImage)?.viewTreeObserver?.addOnGlobalLayoutListener(
        onGlobalLayoutListener)
  }

  override fun setItemValue(carouselItem: VideoCarouselItem) {
    setVideoBanner(carouselItem)
  }

  private fun setVideoBanner(carouselItem: VideoCarouselItem) {
    // Starting state for each binding: player view and play button shown, volume button hidden
    // until playback actually begins.
    requireView().findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visible(true)
    requireView().findViewById<ImageButton>(R.id.playVideoButton).visible(true)
    requireView().findViewById<ImageButton>(R.id.videoVolumeButton).visible(false)

    requireView().findViewById<ImageView>(R.id.mcImage)?.also { mcImage ->
      mcImage.visibility = View.VISIBLE
      imageLoader?.load(carouselItem.thumbnailUrl, mcImage, R.drawable.placeholder_mcd2, 0, null)
    }

    requireView().findViewById<YouTubePlayerView>(R.id.youtubePlayerView)?.also { youtubePlayerView ->
        requireView().findViewById<ImageButton>(R.id.playVideoButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The visible progress bar marks a pending tap. If the player is not ready yet,
                // startVideoWithoutSound skips playback, and onReady sees the progress bar and
                // starts the video then.
                requireView().findViewById<ProgressBar>(R.id.progressYoutube).visible(true)
                requireView().findViewById<ImageButton>(R.id.playVideoButton).visible(false)
                startVideoWithoutSound()
            }
        })


        requireView().findViewById<ImageButton>(R.id.videoVolumeButton)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                turnSound()
            }
        })

        // Registering the player view as a lifecycle observer lets it follow the fragment's
        // lifecycle events.
        lifecycle.addObserver(youtubePlayerView)
      youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
          player = youTubePlayer
          // cueVideo loads the video at 0 seconds without playing it, so playback begins only
          // through the branch below or a later start call.
          youTubePlayer.cueVideo(carouselItem.videoId, 0f)

          // Example: the user tapped play before the player was ready, so the progress bar is
          // visible and the video starts muted now. Otherwise, if start already set isPlaying, the
          // Wi-Fi check decides.
          if (requireView().findViewById<ProgressBar>(R.id.progressYoutube)!!.visibility == View.VISIBLE) {
            startVideoWithoutSound()
          } else if (isPlaying) {
            checkConnectivityAndPlayVideo()
          }
        }

        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
          super.onStateChange(youTubePlayer, state)
          Timber.tag("Carousel").d("on state change $state")
          when (state) {
            // Buffering counts as started, so the thumbnail and play button disappear as soon as
            // loading begins and the volume button appears.
            PlayerConstants.PlayerState.BUFFERING, PlayerConstants.PlayerState.PLAYING -> {
              requireView().findViewById<ProgressBar>(R.id.progressYoutube).visible(false)
              requireView().findViewById<ImageView>(R.id.mcImage).visible(false)
              requireView().findViewById<ImageButton>(R.id.playVideoButton).visible(false)
              requireView().findViewById<ImageButton>(R.id.videoVolumeButton).visible(true)
            }
            PlayerConstants.PlayerState.ENDED -> {
              // Only the end of the video is reported as not playing; isPlaying is left unchanged
              // here.
              videoCallback?.onPlaying(false)
            }
            else -> {
              // Other states, such as paused, cued or unstarted, bring back the thumbnail and play
              // button only after stop has cleared isPlaying.
              if (!isPlaying) {
                requireView().findViewById<ImageView>(R.id.mcImage).visible(true)
                requireView().findViewById<ImageButton>(
                    R.id.playVideoButton).visible(true)
                requireView().findViewById<ImageButton>(R.id.videoVolumeButton).visible(false)
              }
            }
          }
        }

        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
          super.onError(youTubePlayer, error)
          // Errors are only logged; the UI keeps whatever it was showing.
          Timber.e(YouTubePlayer::class.java.name + " " + error.name)
        }
      })
    }
  }

  /**
   * Plays only on a Wi-Fi connection while the fragment has a context; otherwise nothing happens.
   */
  override fun checkConnectivityAndPlayVideo() {
    context?.let { ctx ->
      if (NetworkStatusCheckerImp(ctx).isConnectedWifi()) {
        startVideoWithoutSound()
      }
    }
  }

  /**
   * Unlike startVideoWithoutSound, this leaves the volume and icon as they are and reports playing
   * even while the player is still null.
   */
  override fun start() {
    isPlaying = true
    player?.play()
    videoCallback?.onPlaying(true)
  }

  /**
   * Pauses and mutes the player without notifying the callback.
   */
  override fun stop() {
    isPlaying = false
    player?.pause()
    player?.setVolume(0)
  }

  /**
   * Passed straight to the player, on the same 0 to 100 scale that turnSound uses.
   */
  override fun setVolume(volumePercent: Int) {
    player?.setVolume(volumePercent)
  }

  @LayoutRes
  override fun getInflateLayoutView(): Int {
    return R.layout.item_carousel_image_view
  }

  fun setImageLoader(imageLoader: ImageLoader) {
    this.imageLoader = imageLoader
  }

  /**
   * Toggles between mute (0) and full volume (100) and swaps the button icon to match; the flag
   * changes even before the player is ready.
   */
  private fun turnSound() {
    if (hasSound) {
      hasSound = false

      player?.setVolume(0)
      requireView().findViewById<ImageButton>(R.id.videoVolumeButton)?.also {
        it.setImageResource(R.drawable.ic_volume_off)
      }
    } else {
      hasSound = true

      player?.setVolume(100)
      requireView().findViewById<ImageButton>(R.id.videoVolumeButton)?.also {
        it.setImageResource(R.drawable.ic_volume_up)
      }
    }
  }

  /**
   * The icon is always set to muted, but the flag, volume, play call and callback run only once
   * the player exists. isPlaying is set first so onReady can still resume through the Wi-Fi check.
   */
  private fun startVideoWithoutSound() {
    isPlaying = true

    requireView().findViewById<ImageButton>(R.id.videoVolumeButton)?.also {
      it.setImageResource(R.drawable.ic_volume_off)
    }

    if (player != null) {
      hasSound = false

      player?.setVolume(0)
      player?.play()
      videoCallback?.onPlaying(true)
    }
  }

  private fun startVideo() {
    hasSound = true
    isPlaying = true
    player?.play()
    player?.setVolume(100)

    requireView().findViewById<ImageButton>(R.id.videoVolumeButton)?.also {
      it.setImageResource(R.drawable.ic_volume_up)
    }

    videoCallback?.onPlaying(true)
  }

  fun setCallback(videoCallback: VideoCallback) {
    this.videoCallback = videoCallback
  }

  /**
   * Receives true when playback starts and false when a video ends.
   */
  interface VideoCallback {
    fun onPlaying(isActive: Boolean)
  }

  companion object {

    fun newInstance(): VideoCarouselFragment {
      return VideoCarouselFragment()
    }
  }
}
