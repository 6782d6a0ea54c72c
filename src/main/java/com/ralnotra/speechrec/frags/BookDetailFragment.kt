/*
 * Shows one book's screen with its title, cover, a start/pause control for speech recognition and
 * a toggle that loops the book's background soundtrack. Each partial or final recognition result
 * is stripped of accents and matched against every audio's expressions. The first match plays its
 * sound once, or repeats it through the inner listener class. Recognition is closed while a sound
 * plays and restarted when it completes. The music stream is muted when idle and set to full
 * volume before playback. While listening, the fragment itself runs as a Runnable on a Handler,
 * feeding random amplitudes to the visualizer every 40 ms.
 */
package com.ralnotra.speechrec.frags

import android.content.Context
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.ralnotra.speechrec.R
import com.ralnotra.speechrec.component.RecorderVisualizerView
import com.ralnotra.speechrec.dialog.HowItWorksDialog
import com.ralnotra.speechrec.dialog.IntroDialog
import com.ralnotra.speechrec.listener.OnSRListener
import com.ralnotra.speechrec.manager.AppConfigurationManager
import com.ralnotra.speechrec.parse.Audio
import com.ralnotra.speechrec.parse.Book
import com.ralnotra.speechrec.permission.listener.OnSRPermissionListener
import com.ralnotra.speechrec.recognizer.MySpeechRecognizer
import com.ralnotra.speechrec.utils.Analytics
import com.ralnotra.speechrec.utils.Extensions
import com.ralnotra.speechrec.utils.Initialize
import com.ralnotra.speechrec.utils.Initializer

import java.util.ArrayList

import kotlin.random.Random

/**
 * The fragment implements the click, speech, permission, completion and Runnable interfaces
 * itself, so `this` is handed to the views, the recognizer, the players and the handler;
 * removeCallbacks(this) is therefore what ends the visualizer loop.
 */
class BookDetailFragment : Fragment(), View.OnClickListener, OnSRListener, OnSRPermissionListener, MediaPlayer.OnCompletionListener, Runnable {

    private var button: TextView? = null
    private var buttonPlaySoundTrack: TextView? = null
    private var titleBook: TextView? = null
    private var coverBook: ImageView? = null
    private var visualizerView: RecorderVisualizerView? = null
    private var audioValues: ArrayList<Audio>? = null
    /**
     * True while the start button is in its listening state; it is flipped only on the branch
     * where the permission check returned true.
     */
    private var playing: Boolean = false
    /**
     * True while the soundtrack-only loop is on; flipped once at the end of every press of that
     * button, whether or not a player was created.
     */
    private var playingTrack: Boolean = false
    private var mySpeechRecognizer: MySpeechRecognizer? = null
    /**
     * The only player kept as a field; the players for matched sounds are local and are released
     * in their completion callbacks.
     */
    private var mMediaPlayerTrack: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * fragment, so run() executes on that thread.
     */
    private val handlerRecorder = Handler()
    /**
     * At 40 ms per frame the visualizer gets about 25 new amplitudes per second.
     */
    private val interval = 40 // redraw delay in ms
    /**
     * Must be set before the view is created: loadBookValues reads its audio list, title and
     * cover, and every analytics event appends its normalized title.
     */
    var book: Book? = null
    /**
     * Set from outside; the cover load, the audio service lookup, all MediaPlayer.create calls and
     * the power check read this rather than the view's context.
     */
    var myContext: Context? = null
    private var howItWorks: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_book_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context: Context = view.context
        val fragmentManager = fragmentManager
        // A new recognizer is created for each view; registering this fragment routes recognition
        // callbacks into the onSpeech methods below.
        mySpeechRecognizer = MySpeechRecognizer(context, fragmentManager)
        //inicia speech
        mySpeechRecognizer?.setListener(this)


        button = view.findViewById(R.id.reset)
        button?.setOnClickListener(this)

        button?.setTypeface(Typeface.DEFAULT_BOLD);
        button?.setText(getString(R.string.start))

        titleBook = view.findViewById(R.id.title);
        titleBook?.setTypeface(Typeface.DEFAULT_BOLD);

        coverBook = view.findViewById(R.id.new_image);

        loadBookValues(myContext)


        //BOTOES
        view.findViewById<TextView>(R.id.read_other_story)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_LER_OUTRA_HISTORIA.plus(Extensions.getNormalizedTitle(book?.title)))
                showLisBookFragment()
            }
        })

        view.findViewById<ImageView>(R.id.image_back)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_VOLTAR.plus(Extensions.getNormalizedTitle(book?.title)))
                showLisBookFragment()
            }
        })

        howItWorks = view.findViewById(R.id.how_it_works);
        howItWorks?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_COMO_FUNCIONA.plus(Extensions.getNormalizedTitle(book?.title)))
                // The dialog receives the current book and is shown on the parent fragment
                // manager.
                val IntroDialog = HowItWorksDialog()
                IntroDialog.setBook(book)
                IntroDialog.show(this@BookDetailFragment.parentFragmentManager, HowItWorksDialog::class.java.name)
            }
        })



        buttonPlaySoundTrack = view.findViewById(R.id.play_track_only)
        buttonPlaySoundTrack?.setTypeface(Typeface.DEFAULT_BOLD);
        buttonPlaySoundTrack?.setOnClickListener(this)

        visualizerView = view.findViewById(R.id.visualizer)

        // Muting right after the lookup keeps the music stream silent until the user starts the
        // soundtrack or a matched sound plays.
        audioManager = myContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        muteAudio(true)

        // Shows the intro dialog only when the configuration asks for it.
        onCoachMark(getContext()!!)
    }

    private fun loadBookValues(myContext: Context?){
        // Later code dereferences audioValues with !!, so a book with an audio list must be set
        // before any speech result arrives.
        audioValues = book?.audio as ArrayList<Audio>?

        titleBook?.setText(book?.title)

        val urlToImage = book?.cover

        // A null context or cover view throws inside the try; the exception is only printed and
        // the cover stays empty.
        try {
            Glide.with(myContext!!).load(urlToImage).into(coverBook!!)
        }catch (exception : Exception){
            exception.printStackTrace()
        }

    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.play_track_only) {
            // Before the soundtrack starts, listening is stopped with the same steps as the reset
            // button's stop branch, and the stream is unmuted.
            if (!playingTrack) {
                //stop message
                muteAudio(false)

                playing = false
                button?.setText(getString(R.string.start))
                mySpeechRecognizer?.closeSpeech()
                visualizerView?.visibility = View.INVISIBLE
                visualizerView?.clear()
                handlerRecorder.removeCallbacks(this)


                //muda botão
                buttonPlaySoundTrack?.setText(getString(R.string.stop_sound_track_only))

                Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_TOCAR_APENAS_TRILHA.plus(Extensions.getNormalizedTitle(book?.title)))


                //creates the player
                var myUri: Uri? = Extensions.getUriFromSound(getContext(), book?.backgroundSound)
                // Releasing the previous player first leaves at most one soundtrack player after
                // each press.
                mMediaPlayerTrack?.release()
                // MediaPlayer.create returns null when the sound cannot be loaded; the safe calls
                // below then do nothing, but playingTrack still flips.
                mMediaPlayerTrack = MediaPlayer.create(myContext, myUri)
                mMediaPlayerTrack?.setAudioAttributes( AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
                mMediaPlayerTrack?.setOnCompletionListener(this)
                // create() has already prepared the player, so the event is logged here.
                if (mMediaPlayerTrack != null) {
                    Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_OUVIU_A_TRILHA.plus(Extensions.getNormalizedTitle(book?.title)))
                }
                mMediaPlayerTrack?.start()
                // A looping player never reaches its completion callback, so the track repeats
                // until the toggle, reset or lifecycle code stops it.
                mMediaPlayerTrack?.isLooping = true

            } else {
                //play message
                buttonPlaySoundTrack?.setText(getString(R.string.play_sound_track_only))

                Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_PARAR_TRILHA.plus(Extensions.getNormalizedTitle(book?.title)))

                muteAudio(true)

                // The player is stopped only if it is actually playing, and it is not released
                // here; the next start press releases it.
                if (mMediaPlayerTrack != null && mMediaPlayerTrack!!.isPlaying) {
                    mMediaPlayerTrack?.pause()
                    mMediaPlayerTrack?.seekTo(0)
                    mMediaPlayerTrack?.stop()

                }

            }

            playingTrack = !playingTrack


        } else if (id == R.id.reset) {
            // Reset first stops a playing soundtrack, so listening and the soundtrack never run
            // together.
            if(mMediaPlayerTrack != null){
                if(mMediaPlayerTrack!!.isPlaying){
                    muteAudio(true)

                    mMediaPlayerTrack?.pause()

                    mMediaPlayerTrack?.stop()

                    buttonPlaySoundTrack?.setText(getString(R.string.play_sound_track_only))
                    playingTrack = false
                }
            }

            // When the recognizer or its permission helper is missing, the result is false. On
            // that branch start() is still called, but the button text, visualizer and playing
            // flag stay unchanged.
            val mySpeechRecognizerPermission = mySpeechRecognizer?.mySpeechRecognizerPermission
            val isPermissionRequested = if (mySpeechRecognizer != null && mySpeechRecognizerPermission != null)
                mySpeechRecognizerPermission.checkForAudioPermissions(myContext!!) else false

            if (!isPermissionRequested) {
                mySpeechRecognizer?.start()
            } else {
                // For example, the first permitted press sees playing false. It shows pause,
                // starts recognition, posts the visualizer loop and sets playing true; the next
                // press reverses each step.
                if (!playing) {
                    //play message
                    button?.setText(getString(R.string.pause))
                    mySpeechRecognizer?.start()
                    visualizerView?.visibility = View.VISIBLE
                    // post(this) runs run() once, and run() re-posts itself every interval until
                    // removeCallbacks is called.
                    handlerRecorder.post(this)

                    Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_COMECAR.plus(Extensions.getNormalizedTitle(book?.title)))

                } else {
                    //stop message
                    button?.setText(getString(R.string.start))
                    mySpeechRecognizer?.closeSpeech()
                    visualizerView?.visibility = View.INVISIBLE
                    visualizerView?.clear()
                    handlerRecorder.removeCallbacks(this)
                    //ANALYTICS STOP
                    Initializer.getAnalyticsCallback().logEvent(Analytics.LIVRO_SELECIONADO_CLIQUE_PARAR.plus(Extensions.getNormalizedTitle(book?.title)))

                }

                playing = !playing
            }
        }
    }

    override fun onSpeechSupportedLanguages(currentSpeechLanguage: String?, supportedSpeechLanguages: MutableList<String?>?) {
        // The list must be non-null. pt-BR is selected only when it appears in the supported list;
        // otherwise the recognizer keeps its current language.
        val isPreferredAvailableForRecognition = supportedSpeechLanguages?.contains("pt-BR")
        if (isPreferredAvailableForRecognition!!) {
            mySpeechRecognizer?.setPreferredLanguage("pt-BR")
        }
    }

    override fun onSpeechError(errorMsg: String) {
        // errors are ignored
    }

    override fun onSpeechRmsChanged(rmsChangedValue: Float) {
        // A random value from 0 to 1023 is scaled by twice the rms, so 500 with rms 3 gives 3000;
        // a non-positive rms uses factor 5, giving 2500.
        val amplitudeRandom = Random.nextInt(1024)
        if (rmsChangedValue > 0) {
            visualizerView?.addAmplitude(amplitudeRandom * (rmsChangedValue * 2))
        } else {
            visualizerView?.addAmplitude(amplitudeRandom * 5f)
        }
    }

    override fun onSpeechLiveResult(liveSpeechResult: String) {
        // Live and final results share one matcher, so a sound can start as soon as a partial
        // result contains an expression.
        validatePartialResults(liveSpeechResult)
    }

    override fun onSpeechFinalResult(finalSpeechResult: String) {
        validatePartialResults(finalSpeechResult)
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // Every player except the soundtrack player is released here. The stream is then muted and
        // recognition restarts, which resumes listening after a single-play sound.
        if (mp != mMediaPlayerTrack) mp?.release()
        muteAudio(true)
        mySpeechRecognizer?.restart()
    }

    override fun onSpeechRecognizerAudioPermissionStatus(permissionGiven: Boolean, errorMsgIfAny: String?) {
        // The visualizer loop is stopped whatever permissionGiven is, and a toast appears only
        // when an error message is supplied.
        if (errorMsgIfAny != null) Toast.makeText(myContext, errorMsgIfAny, Toast.LENGTH_LONG).show()
        handlerRecorder.removeCallbacks(this)
    }


    /**
     * Matching is a case-insensitive substring test on accent-free text. For example, a result of
     * "o lobo soprou" matches the expression "Lobo".
     */
    private fun validatePartialResults(result: String) {

        //remove accents
        Log.e("hello", "result " + result)
        val resultUpdated = Extensions.removeAccents(result)

        var audioFound: Audio? = null

        // Audios are scanned in list order and the first match wins, so list order sets priority
        // when several expressions appear in one result.
        for (audio in audioValues!!) {
            for (expression in audio.expressions as ArrayList<String>) {
                if (resultUpdated.contains(Extensions.removeAccents(expression), true)) {
                    audioFound = audio
                    break
                }
            }

            if (audioFound != null) {
                break
            }
        }

        if (audioFound != null) {
            // When no URI resolves for the sound, nothing plays and recognition keeps running.
            val myUri = Extensions.getUriFromSound(getContext(), audioFound.sound)
            // A non-null numberLoops takes the repeat path when a URI resolves for the sound.
            if(audioFound.numberLoops != null && myUri != null){

                RepeatMediaPlayerListener(audioFound).execute()


            }else if (myUri != null) {
                // Recognition is closed before playback and restarted by this fragment's
                // onCompletion.
                mySpeechRecognizer?.closeSpeech()
                muteAudio(false)
                // This player is local; onCompletion releases it because it is not the soundtrack
                // player.
                val mp = MediaPlayer.create(myContext, myUri)
                mp.setAudioAttributes( AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
                mp.setOnCompletionListener(this)
                // create() has already prepared the player, so the sound is logged here.
                val soundAnalytics = Analytics.LIVRO_SELECIONADO.plus(Extensions.getNormalizedTitle(book?.title).plus("_").plus(audioFound.sound?.uppercase()))
                Initializer.getAnalyticsCallback().logEvent(soundAnalytics)
                mp.start()
            }
        }
    }


    /**
     * Plays one sound its numberLoops times in total, creating a fresh player for each play, while
     * count tracks plays started. With 3: plays start at counts 1, 2 and 3, and the third
     * completion restarts recognition. A value of 0 or less is never reached, since count is
     * already 1 at the first completion, so the sound keeps repeating.
     */
    private inner class RepeatMediaPlayerListener(var audio: Audio?) : MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
        private var count: Int = 0

        fun execute() {
            val uri: Uri? = Extensions.getUriFromSound(getContext(), audio?.sound)

            // The stream is muted while recognition closes, then raised to full volume for the
            // sound.
            muteAudio(true)

            mySpeechRecognizer?.closeSpeech()

            muteAudio(false)

            val mp = MediaPlayer.create(myContext, uri)
            mp.setAudioAttributes( AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())
            mp.setOnCompletionListener(this)
            mp.setOnPreparedListener(this)
            // onPrepared is called directly to log the sound once per execute; the repeats started
            // in onCompletion log nothing.
            onPrepared(mp)
            mp.start()

            count++
        }

        override fun onCompletion(mediaPlayer: MediaPlayer?) {

            // The loop ends only when count equals numberLoops' toInt() value; that finishing
            // player is released, the stream muted and recognition restarted.
            if(audio != null && audio?.numberLoops != null && count == audio!!.numberLoops!!.toInt()){
                mediaPlayer?.release()

                muteAudio(true)

                mySpeechRecognizer?.restart()
            }else{
                // Each finished player is released before its replacement is created, so one
                // player exists at a time.
                mediaPlayer?.release()

                val uri = Extensions.getUriFromSound(getContext(), audio?.sound)

                val mMediaPlayer: MediaPlayer = MediaPlayer.create(myContext, uri)
                // This player does not loop, so its completion callback counts the next play.
                mMediaPlayer.isLooping = false
                mMediaPlayer.setAudioAttributes( AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
                mMediaPlayer.setOnCompletionListener(this)
                mMediaPlayer.start()
                count++
            }

        }

        /**
         * Logs the same event format as the single-play path: the normalized title, an underscore
         * and the upper-cased sound name.
         */
        override fun onPrepared(mp: MediaPlayer?) {
            val soundAnalytics = Analytics.LIVRO_SELECIONADO.plus(Extensions.getNormalizedTitle(book?.title).plus("_").plus(audio?.sound?.uppercase()))
            Initializer.getAnalyticsCallback().logEvent(soundAnalytics)
        }


    }

    /**
     * Acts only on API 23 and above; on older versions it does nothing. The music stream volume is
     * device-wide, so muting affects all media playback, not just this screen.
     */
    private fun muteAudio(mute: Boolean) {

        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // The mute flag is applied first, then the volume is set explicitly, so both the
                // mute state and the level change together.
                audioManager?.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    if (mute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE,
                    0
                )

                if(!mute){
                    val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // Multiplying by 1f and truncating returns the maximum unchanged, so unmuting
                    // always sets full volume.
                    val value = maxVolume?.times(1f)?.toInt()
                    value?.let {
                        audioManager?.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            it,
                            0
                        )
                    }
                }else{
                    audioManager?.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        0,
                        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                    );
                }
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }

    }

    /**
     * Draws a random amplitude scaled by 5 (200 gives 1000), redraws, and reschedules itself, so
     * the loop runs until its callbacks are removed.
     */
    override fun run() {
        val amplitudeRandom = Random.nextInt(1024)

        visualizerView?.addAmplitude(amplitudeRandom * 5f)
        visualizerView?.invalidate()
        handlerRecorder.postDelayed(this, interval.toLong())
    }

    private fun onCoachMark(context: Context) {
        if (!AppConfigurationManager.isShowCoachMark(context)) {
            return
        }

        val IntroDialog = IntroDialog()
        IntroDialog.show(parentFragmentManager, IntroDialog::class.java.name)
    }

    /**
     * Calls popBackStack once per entry to clear the stack, then replaces the container with the
     * list fragment.
     */
    private fun showLisBookFragment() {
        val manager: FragmentManager = activity!!.getSupportFragmentManager()
        val count: Int = manager.getBackStackEntryCount()

        for (idx in 0..count-1) {
            manager.popBackStack()
        }
        activity?.getSupportFragmentManager()?.beginTransaction()?.replace(R.id.container, Initialize.getListBookFragment())?.commit()
    }

    /**
     * Recognition always closes on pause, but the soundtrack is paused only when the device is not
     * interactive, so it keeps playing while the screen is on.
     */
    override fun onPause() {
        mySpeechRecognizer?.closeSpeech()

        val powerManager = myContext?.getSystemService(Context.POWER_SERVICE) as PowerManager?

        if (powerManager != null && !powerManager.isInteractive) {
            mMediaPlayerTrack?.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Resumes a soundtrack that is not playing and has advanced past 1 ms, seeking to its
        // current position before start.
        if(mMediaPlayerTrack != null && !mMediaPlayerTrack!!.isPlaying() && mMediaPlayerTrack!!.currentPosition > 1){
            mMediaPlayerTrack?.seekTo(mMediaPlayerTrack!!.currentPosition)
            mMediaPlayerTrack?.start()
        }

    }

    override fun onDestroy() {
        mySpeechRecognizer?.closeSpeech()
        super.onDestroy()
    }

    /**
     * Mutes the stream and stops the soundtrack without releasing it; release and nulling happen
     * in onDestroyView.
     */
    override fun onDetach() {

        //makes sure mediaplayer is stopped
        muteAudio(true)


        if(mMediaPlayerTrack != null){
            mMediaPlayerTrack?.stop()

        }
        

        mySpeechRecognizer?.closeSpeech()

        // Removing the callbacks stops run() from posting to a visualizer that is being torn down.
        handlerRecorder.removeCallbacks(this)

        super.onDetach()
    }

    /**
     * Stops, releases and clears the soundtrack player and ends the visualizer loop, so the next
     * view starts without a player or a running loop.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if(mMediaPlayerTrack != null){
            mMediaPlayerTrack?.stop()
            mMediaPlayerTrack?.release()
            mMediaPlayerTrack = null

        }

        mySpeechRecognizer?.closeSpeech()

        handlerRecorder.removeCallbacks(this)
    }

}
