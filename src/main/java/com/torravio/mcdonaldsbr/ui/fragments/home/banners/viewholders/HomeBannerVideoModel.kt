/*
 * Binds a carousel banner that shows a thumbnail over an embedded YouTube player and plays the
 * banner's video muted on demand. bind wires the click, play and volume buttons, removes the
 * listener left on the reused holder, and adds a new one whose onReady stores the player, cues the
 * video by the id taken from its URL and may start it. isPlaying and hasSound are shared by the
 * listeners, start, turnSound and startVideoWithoutSound. Player calls take effect only after
 * onReady has stored the player, and bind must run before checkConnectivityAndPlayVideo is called
 * without an argument, since soundButton is set there.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

import android.view.View
import android.widget.ImageButton
import androidx.core.view.isVisible
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemCarouselVideoViewBinding
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_ui.datasource_imp.network.NetworkStatusCheckerImpl
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.banner.BannerVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import timber.log.Timber

abstract class HomeBannerVideoModel(
    private val videoCallback: VideoCallback,
    private val onBannerClicked: ((Banner) -> Unit)?
) : EpoxyViewHolderModel<HomeBannerVideoModel.HomeBannerVideoViewHolder>(R.layout.item_carousel_video_view) {

    /**
     * Read when the listeners fire, not at bind time, so the current value is the one used.
     */
    var model: BannerVideo? = null
    private var player: YouTubePlayer? = null
    private var playerView: YouTubePlayerView? = null
    /**
     * Set by start and startVideoWithoutSound and not cleared in this class; while true,
     * non-playing states leave the thumbnail hidden and onReady skips the Wi-Fi autoplay check.
     */
    private var isPlaying: Boolean = false
    private var hasSound: Boolean = false
    private lateinit var soundButton: ImageButton

    /**
     * Built on first use from the player view's context; if first read before bind sets
     * playerView, the lazy value stays null from then on.
     */
    private val networkStatusChecker: NetworkStatusChecker? by lazy {
        playerView?.context?.let { NetworkStatusCheckerImpl(it) }
    }

    override fun bind(holder: HomeBannerVideoViewHolder): Unit = holder.binding.run {
        root.setOnClickListener {
            model?.run {
                onBannerClicked?.invoke(this)
            }
        }
        soundButton = holder.binding.videoVolumeButton
        playerView = holder.binding.youtubePlayerView
        videoVolumeButton.visible(false)
        mcImage.visibility = View.VISIBLE
        // With no media entries the placeholder is shown; otherwise the first entry's URL loads
        // with the placeholder as fallback.
        if (model?.media?.data.isNullOrEmpty()) {
            mcImage.load(R.drawable.placeholder_mcd2)
        } else {
            mcImage.load(
                model?.media?.data?.getOrNull(0)?.mediaUrl,
                R.drawable.placeholder_mcd2,
                0
            )
        }

        val youtubePlayerView = this.youtubePlayerView
        playVideoButton.setOnClickListener {
            // The visible spinner also marks a pending tap: if the player is not ready yet,
            // onReady sees it and starts playback then.
            progressYoutube.visible(true)
            playVideoButton.visible(false)
            startVideoWithoutSound(videoVolumeButton)
        }

        videoVolumeButton.setOnClickListener {
            turnSound(it as ImageButton)
        }

        // Holders are reused, so the previous bind's listener is removed first; otherwise each
        // rebind would add another listener acting on older views.
        holder.playerListener?.let { youtubePlayerView.removeYouTubePlayerListener(it) }
        youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(
                _youTubePlayer: YouTubePlayer,
                constants: PlayerConstants.PlayerState
            ) {
                super.onStateChange(_youTubePlayer, constants)
                Timber.tag("Carousel").d("on state change $constants")
                when (constants) {
                    // Buffering counts as playing, so the thumbnail and play button disappear as
                    // soon as loading starts.
                    PlayerConstants.PlayerState.PLAYING,
                    PlayerConstants.PlayerState.BUFFERING -> {
                        progressYoutube.visible(false)
                        mcImage.visible(false)
                        playVideoButton.visible(false)
                        videoVolumeButton.visible(true)
                    }
                    PlayerConstants.PlayerState.ENDED -> {
                        // Only the callback is told about the end; the views and isPlaying are
                        // left unchanged.
                        videoCallback.onPlaying(false)
                    }
                    else -> {
                        if (!isPlaying) {
                            mcImage.visible(true)
                            playVideoButton.visible(true)
                            videoVolumeButton.visible(false)
                        }
                    }
                }
            }

            override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                // Runs on every PLAYING state, so the player follows hasSound after each resume or
                // autoplay.
                initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onStateChange(
                        _youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState
                    ) {
                        if (state == PlayerConstants.PlayerState.PLAYING) {
                            if (hasSound) _youTubePlayer.unMute()
                            else _youTubePlayer.mute()
                        }
                    }
                })
                player = initializedYouTubePlayer
                Timber.d("onReady URL: ${model?.urlVideo}")
                val videoId = model?.videoId.orEmpty()
                Timber.d("onReady videoId: $videoId")
                // Cueing loads the video without playing it; playback starts only through the
                // branches below or start.
                player?.cueVideo(videoId, 0f)
                // A tap made before the player was ready takes priority; otherwise autoplay
                // happens only on Wi-Fi and only if not already playing.
                if (progressYoutube.isVisible) {
                    startVideoWithoutSound(videoVolumeButton)
                } else if (!isPlaying) {
                    checkConnectivityAndPlayVideo(videoVolumeButton)
                }
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                Timber.e(YouTubePlayer::class.java.name + " " + error.name)
            }
        }.also { holder.playerListener = it })
    }

    fun checkConnectivityAndPlayVideo(button: ImageButton = soundButton) {
        if (networkStatusChecker?.run { isConnectedWifi() } == true) {
            startVideoWithoutSound(button)
        }
    }

    /**
     * Resumes without changing mute, so the last hasSound choice carries over.
     */
    fun start() {
        isPlaying = true
        player?.play()
        videoCallback.onPlaying(true)
    }

    /**
     * Toggles hasSound and keeps the icon in step: muted shows volume off, sound on shows volume
     * up.
     */
    private fun turnSound(button: ImageButton) {
        if (hasSound) {
            hasSound = false
            player?.mute()
            button.setImageResource(R.drawable.ic_volume_off)
        } else {
            hasSound = true
            player?.unMute()
            button.setImageResource(R.drawable.ic_volume_up)
        }
    }

    private fun startVideoWithoutSound(button: ImageButton) {
        button.setImageResource(R.drawable.ic_volume_off)
        // Each start from here seeks to 0.1, mutes before playing, and resets hasSound and the
        // icon to match.
        player?.seekTo(.1f)
        player?.mute()
        player?.play()
        isPlaying = true
        hasSound = false
        videoCallback.onPlaying(true)
    }

    class HomeBannerVideoViewHolder : KotlinEpoxyHolder<ItemCarouselVideoViewBinding>() {
        /**
         * Kept on the holder so the next bind can remove the listener this bind added.
         */
        var playerListener: AbstractYouTubePlayerListener? = null
        override val getBinding: (View) -> ItemCarouselVideoViewBinding
            get() = ItemCarouselVideoViewBinding::bind
    }
}
