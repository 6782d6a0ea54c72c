/*
 * Runs a video banner in the carousel. Each bind shows a thumbnail and a play button. When the
 * YouTube player becomes ready, the holder cues the item's video and then either starts it muted
 * or, if nothing is playing yet, starts it only on Wi-Fi. Player state changes switch between the
 * thumbnail, play button, progress bar and volume button, and tell the VideoCallback when playback
 * starts or ends. The listener callbacks and the public start, stop and volume methods share
 * player, hasSound and isPlaying. Because player stays null until onReady, those calls do nothing
 * before then.
 */
package com.torravio.mcdonaldsbr.modules.main.home.banners.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.mcdonalds.core.domain.entities.home.HomeBannerVideo
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.home.banners.VideoCallback
import com.torravio.mcdonaldsbr.utils.NetworkStatusCheckerImp
import com.torravio.mcdonaldsbr.utils.extension.visible
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import timber.log.Timber

class HomeBannerVideoViewHolder(
    context: Context,
    parent: ViewGroup,
    private val videoCallback: VideoCallback
) : BaseViewHolder<HomeBannerVideo>(context, parent, R.layout.item_carousel_video_view) {

    /**
     * Stored so that checkConnectivityAndPlayVideo can build its network checker after
     * construction.
     */
    private val context: Context = context

    /**
     * Set only in onReady, and every playback call goes through ?., so calls made before the
     * player is ready do nothing.
     */
    private var player: YouTubePlayer? = null
    /**
     * Read by the inner PLAYING handler, so every time playback reaches PLAYING the player is
     * muted or unmuted to match this flag.
     */
    private var hasSound = false
    /**
     * Set by start and both start-video methods and cleared by stop. While it is true, non-playing
     * states keep the thumbnail hidden and onReady skips the Wi-Fi autoplay.
     */
    private var isPlaying = false
    /**
     * Remembers the listener added by the last bind, so the next bind can remove it before adding
     * its own.
     */
    private var playerListener: AbstractYouTubePlayerListener? = null

    /**
     * Every bind hides the volume button and shows the thumbnail again, and replaces the player
     * listener on the view.
     */
    override fun bindTo(value: HomeBannerVideo, position: Int) {
        itemView.findViewById<ImageButton>(R.id.videoVolumeButton).visible(false)

        itemView.findViewById<ImageView>(R.id.mcImage)?.let { imageView ->
            imageView.visibility = View.VISIBLE
            load(
                ivSquare = imageView,
                imageUrl = value.media?.mediaUrl,
                placeHolder = R.drawable.placeholder_mcd2,
                0
            )
        }

        itemView.findViewById<YouTubePlayerView>(R.id.youtubePlayerView)?.let { youTubePlayerView ->
            itemView.findViewById<ImageButton>(R.id.playVideoButton)?.let { thumbButton ->
                thumbButton.setOnClickListener {
                    // The visible progress bar also acts as a signal to onReady: if the user taps
                    // before the player is ready, player is null here and onReady starts the video
                    // once it sees the bar.
                    itemView.findViewById<ProgressBar>(R.id.progressYoutube).visible(true)
                    itemView.findViewById<ImageButton>(R.id.playVideoButton).visible(false)
                    startVideoWithoutSound()
                }
            }

            itemView.findViewById<ImageButton>(R.id.videoVolumeButton)?.let { soundButton ->
                soundButton.setOnClickListener {
                    turnSound()
                }
            }

            // Removing the old listener stops a reused holder from reacting to this view's events
            // with an earlier item's data.
            playerListener?.let { youTubePlayerView.removeYouTubePlayerListener(it) }
            youTubePlayerView.addYouTubePlayerListener(object :
                AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {

                    // This listener reapplies the mute state on every entry into PLAYING, so the
                    // video stays muted unless the volume button has set hasSound.
                    youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                        override fun onStateChange(
                            youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer,
                            state: PlayerState
                        ) {
                            when (state) {
                                PlayerState.PLAYING -> {
                                    if (hasSound) {
                                        youTubePlayer.unMute()
                                    } else {
                                        youTubePlayer.mute()
                                    }
                                }
                                else -> {}
                            }
                        }
                    })

                    player = youTubePlayer
                    // Cueing loads the video at 0 seconds without playing it. Playback starts only
                    // through the branch below.
                    player?.cueVideo(value.urlVideo, 0f)

                    val progressYoutube = itemView.findViewById<ProgressBar>(R.id.progressYoutube)!!
                    // A visible progress bar means play was tapped before the player was ready, so
                    // that tap is honoured now. Otherwise autoplay runs only if nothing has
                    // started and the Wi-Fi check passes.
                    if (progressYoutube.visibility == View.VISIBLE) {
                        startVideoWithoutSound()
                    } else {
                        if (!isPlaying) {
                            checkConnectivityAndPlayVideo()
                        }
                    }
                }

                override fun onStateChange(
                    youtubePlayer: YouTubePlayer,
                    state: PlayerState
                ) {
                    super.onStateChange(youtubePlayer, state)
                    Timber.tag("Carousel").d("on state change $state")
                    when (state) {
                        // BUFFERING is treated like PLAYING, so the thumbnail and play button
                        // disappear as soon as loading begins.
                        PlayerState.BUFFERING, PlayerState.PLAYING -> {
                            //hide thumb and play button, show volume button
                            itemView.findViewById<ProgressBar>(R.id.progressYoutube).visible(false)
                            itemView.findViewById<ImageView>(R.id.mcImage).visible(false)
                            itemView.findViewById<ImageButton>(R.id.playVideoButton).visible(false)
                            itemView.findViewById<ImageButton>(R.id.videoVolumeButton).visible(true)
                        }
                        PlayerState.ENDED -> {
                            // Only ENDED reports a stop to the callback. This does not clear
                            // isPlaying.
                            videoCallback.onPlaying(false)
                        }
                        else -> {
                            // After a start, isPlaying stays true until stop clears it. Until
                            // then, paused, cued and other states leave the thumbnail and play
                            // button hidden.
                            if (!isPlaying) {
                                itemView.findViewById<ImageView>(R.id.mcImage).visible(true)
                                itemView.findViewById<ImageButton>(R.id.playVideoButton).visible(true)
                                itemView.findViewById<ImageButton>(R.id.videoVolumeButton).visible(false)
                            }
                        }
                    }
                }

                override fun onError(
                    youTubePlayer: YouTubePlayer,
                    error: PlayerError
                ) {
                    super.onError(youTubePlayer, error)
                    // Errors are only logged, and the visible controls stay as they are.
                    Timber.e("${YouTubePlayer::class.java.name} ${error.name}")
                }
            }.also { playerListener = it })
        }
    }

    /**
     * Autoplays only on Wi-Fi. On any other connection nothing happens and the play button stays
     * visible.
     */
    fun checkConnectivityAndPlayVideo() {
        if (NetworkStatusCheckerImp(context).isConnectedWifi()) {
            startVideoWithoutSound()
        }
    }

    /**
     * Resumes with the current mute state, whereas startVideoWithoutSound seeks back to the start
     * and forces mute.
     */
    fun start() {
        isPlaying = true
        player?.play()
        videoCallback.onPlaying(true)
    }

    /**
     * isPlaying is cleared first so that later non-playing states can show the thumbnail and play
     * button again. The player is paused and muted before the view is released.
     */
    fun stop() {
        isPlaying = false
        player?.pause()
        player?.mute()
        itemView.findViewById<YouTubePlayerView>(R.id.youtubePlayerView)!!.release()
    }

    /**
     * Unlike stop, this releases the view without pausing the player or changing isPlaying.
     */
    fun onPause(){
        itemView.findViewById<YouTubePlayerView>(R.id.youtubePlayerView)!!.release()
    }

    /**
     * Passes the value through unchanged and does nothing before the player is ready.
     */
    fun setVolume(volumePercent: Int) {
        player?.setVolume(volumePercent)
    }

    /**
     * Flips hasSound and the player's mute state together and swaps the icon to match. The PLAYING
     * handler also reads the flag, so the choice still holds when playback restarts.
     */
    private fun turnSound() {
        if (hasSound) {
            hasSound = false
            player?.mute()
            itemView.findViewById<ImageButton>(R.id.videoVolumeButton)
                ?.setImageResource(R.drawable.ic_volume_off)
        } else {
            hasSound = true
            player?.unMute()
            itemView.findViewById<ImageButton>(R.id.videoVolumeButton)
                ?.setImageResource(R.drawable.ic_volume_up)
        }
    }

    internal fun startVideoWithoutSound() {
        itemView.findViewById<ImageButton>(R.id.videoVolumeButton)
            ?.setImageResource(R.drawable.ic_volume_off)
        // Seeks to 0.1 seconds, so playback restarts near the beginning instead of resuming.
        player?.seekTo(0.1f)
        player?.mute()
        player?.play()
        isPlaying = true
        // Clearing hasSound makes the PLAYING handler keep the video muted, even if sound had been
        // turned on before.
        hasSound = false
        videoCallback.onPlaying(true)
    }

    /**
     * Plays unmuted from the current position and sets the volume-up icon. hasSound is set so the
     * PLAYING handler keeps the video unmuted.
     */
    private fun startVideo() {
        itemView.findViewById<ImageButton>(R.id.videoVolumeButton)
            ?.setImageResource(R.drawable.ic_volume_up)
        player?.unMute()
        player?.play()
        isPlaying = true
        hasSound = true
        videoCallback.onPlaying(true)
    }
}
