/*
 * Shows a sticker pack in a three-column grid and lets the user export it to an external messaging
 * app, identified by its package name. When set up, the fragment checks that this app is installed
 * and asks the presenter for stickers. The presenter sends the pack back through
 * updateStickerList, which stores it for later use. Tapping the add button runs saveImages. It
 * downloads the tray image and every sticker with Glide, writes them under the app's files
 * directory, and then calls addToWhatsapp. That method refreshes the local content provider and
 * launches the external app, whose result goes back to the presenter through onActivityResult.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.stickers

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.domain.entities.stickers.StickerPack
import com.torravio.mcdonalds.presentation.modules.main.stickers.StickersPresenter
import com.torravio.mcdonalds.presentation.modules.main.stickers.StickersSectionView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.oldApp.dialogs.DialogOneOption
import com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.MenuOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class StickersSectionFragment : Hilt_StickersSectionFragment(), StickersSectionView {

    companion object {
        /**
         * Request code used to tell this fragment's own activity result apart in onActivityResult;
         * any other code is passed to super.
         */
        private const val ADD_PACK = 200
        private const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        private const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
        private const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"

        fun newInstance() = StickersSectionFragment()
    }

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Written by saveStickerFile only; it is closed right after each write.
     */
    private var outputStream: FileOutputStream? = null
    /**
     * Root folder for downloaded images, set in onActivityCreated. Because it is lateinit, any
     * Glide callback that reads it before then throws.
     */
    private lateinit var path: String
    @Inject lateinit var presenter: StickersPresenter

    /**
     * Set by updateStickerList. saveImages reads it, so the add button does nothing useful until
     * the presenter has delivered a pack.
     */
    private var stickerPack: StickerPack? = null
    /**
     * Passed to the content provider's updateMatcher before each export.
     */
    private var fileName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_STICKERS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_stickers_section_layout, container, false)

    /**
     * The stickers are requested and the add button is wired only when the external app is
     * installed. Otherwise a single-option dialog appears, and accepting it navigates back.
     */
    override fun initUi() {
        findInHierarchy<MenuOwner>()?.selectInBottomNavigationOrMore(R.id.stickersFragment)

        if (isPackageInstalled()) {
            // An empty string is sent to the presenter when no NavigatorOwner is found in the
            // hierarchy or it returns null.
            val additionalInfo = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo() ?: ""
            presenter.retrieveStickers(additionalInfo)

            view?.findViewById<Button>(R.id.btn_add_to_whatssapp)?.setOnClickListener {
                saveImages()
            }
        } else {
            activity?.run {
                DialogOneOption(
                    this,
                    getString(R.string.stickers_alert_message_whatsapp_notfound),
                    getString(R.string.alert_dialog_button_accept),
                    { activity?.onBackPressed() }).onCreateDialog().show()
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and this is
     * mapped to false. A detached fragment, with a null context, also yields false.
     */
    private fun isPackageInstalled(): Boolean {
        return try {
            val packageInfo = context?.packageManager?.getPackageInfo("com.whatsapp", 0)
            packageInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment with the presenter so its callbacks such as updateStickerList,
        // showError and addToWhatsapp reach it.
        presenter.view = this
        // Example: with a files directory of /data/x/files, the root becomes
        // /data/x/files/stickers_asset.
        path = "${this.activity?.filesDir}/stickers_asset"
    }

    /**
     * The provider is refreshed before the intent is fired so that, when the external app queries
     * the authority, it sees the current file name.
     */
    override fun addToWhatsapp(stickerPack: StickerPack) {
        try {
            updateContentProvider()

            val intent = Intent().apply {
                action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
                putExtra("sticker_pack_id", stickerPack.identifier)
                putExtra("sticker_pack_authority", StickerContentProvider.AUTHORITY)
                putExtra("sticker_pack_name", stickerPack.name)
            }

            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_ADD_STICKERS)
            // The reply arrives in onActivityResult under ADD_PACK.
            startActivityForResult(intent,
                ADD_PACK
            )
        } catch (e: ActivityNotFoundException) {
            // Thrown when no activity handles the enable-pack action; the exception message is
            // shown instead.
            Toast.makeText(this.activity, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * localContentProvider gives the provider object directly only when it lives in this process,
     * which allows the cast and the direct updateMatcher call.
     */
    private fun updateContentProvider() {
        val client = requireActivity().contentResolver
            .acquireContentProviderClient(StickerContentProvider.AUTHORITY)
        val cProvider = client?.localContentProvider
        try {
            (cProvider as StickerContentProvider).updateMatcher(fileName)
        } finally {
            // The finally block releases the acquired client even if the cast or updateMatcher
            // throws.
            client?.release()
        }
    }

    /**
     * Only RESULT_OK notifies the presenter. Any other result with data shows that data's
     * "validation_error" extra, and a non-OK result without data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ADD_PACK) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onStickersAdded()
            }
            else if (data != null) {
                val errorString =
                    data.getStringExtra("validation_error")
                Toast.makeText(this.activity,
                    errorString, Toast.LENGTH_LONG).show()
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The content is always written to a private file named "sticker_packs", replacing its
     * previous content because MODE_PRIVATE does not append. Write errors are only printed.
     */
    override fun saveStickerFile(jsonResult: String, fileNameSuffix: String) {
        // Get a file within the folder.
        try {
            outputStream = activity?.openFileOutput("sticker_packs", Context.MODE_PRIVATE)
            outputStream?.write(jsonResult.toByteArray())
            outputStream?.close()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The export is only triggered from within this method, and only after the tray image and all
     * stickers have been saved.
     */
    private fun saveImages() {
        activity?.run {
            val dialogBuilder = AlertDialog.Builder(this@StickersSectionFragment.activity).apply {
                // A non-cancelable dialog keeps the progress view up until a completion or a load
                // failure dismisses it.
                setCancelable(false)
                setView(R.layout.layout_download_stickers)
            }

            val alertDialog = dialogBuilder.show()
            // These counters are shared across all the requests started below and touched on the
            // main thread only.
            var stickersDownloaded = 0
            // Becomes true only after the tray file is written; both completion checks read it.
            var trayDownloaded = false
            Glide.with(this)
                .asBitmap()
                .load(stickerPack?.trayImageFile)
                .addListener(object : RequestListener<Bitmap> {
                // Returning false lets Glide carry on with its normal failure handling. Completion
                // can no longer be reached, so the progress dialog is closed.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    runOnUiThread { alertDialog.dismiss() }
                    return false
                }

                // The tray image is saved as PNG under <root>/<identifier>/try, with its file name
                // taken from the last segment of trayImageFile.
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean):Boolean {
                    Timber.d("ruta Stickers :$path")
                    stickerPack?.run {
                        val parentDir = File(path)
                        if (!parentDir.exists()) {
                            parentDir.mkdir()
                        }
                        // The right-hand path still refers to the fragment's root, because the
                        // local of the same name is not in scope until this declaration completes.
                        val path= "$path/$identifier/try"
                        val dirChild = File(path)
                        if(!dirChild.exists()){
                            dirChild.mkdirs()
                        }
                        // Example: ".../img/tray.png" gives "tray.png".
                        val stickerFile = trayImageFile.split("/").last()
                        val file = File(dirChild, stickerFile)
                        file.createNewFile()
                        try {
                            val out = FileOutputStream(file)
                            resource.compress(Bitmap.CompressFormat.PNG, 40, out)
                            out.flush()
                            out.close()
                            // Glide calls back on its own threads: the counters and the dialog are
                            // touched on the main thread only.
                            runOnUiThread {
                                trayDownloaded = true
                                // With an empty sticker list no sticker request is made, and this
                                // check passes at once because 0 >= 0.
                                if (stickersDownloaded >= stickers.size && trayDownloaded) {
                                    addToWhatsapp(this)
                                    alertDialog.dismiss()
                                }
                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Returning true tells Glide the listener has consumed the result, so the
                    // submitted target is not notified.
                    return true
                }
            }).submit()
            // One Glide request per sticker; the pack is handed to WhatsApp only once every
            // sticker and the tray image are saved, so whichever callback finishes last triggers
            // it. A failed load leaves the counters short, so the dialog is closed instead.
            if (stickerPack?.stickers?.isNotEmpty() == true) {
                // The index is captured so each callback can look up its own sticker's file name
                // from the stored pack.
                stickerPack!!.stickers.forEachIndexed { index, sticker ->
                    Glide.with(this)
                        .asBitmap()
                        .apply(RequestOptions().override(512, 512))
                        .load(sticker.imageFileName)
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                runOnUiThread { alertDialog.dismiss() }
                                return false
                            }

                            // Each sticker is resized to 512 by 512 by the request options and
                            // saved as WEBP at quality 90 under <root>/<identifier>.
                            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean):Boolean {
                                Timber.d("ruta Stickers :$path")
                                stickerPack?.run {
                                    val parentDir = File(path)
                                    if (!parentDir.exists()) {
                                        parentDir.mkdir()
                                    }
                                    val dirChild = File("$path/$identifier")
                                    if (!dirChild.exists()) {
                                        dirChild.mkdir()
                                    }
                                    // Example: ".../img/cheese.png" becomes "cheese.webp". Every
                                    // ".png" in the last segment is replaced.
                                    val stickerFile = stickers[index].imageFileName
                                        .split("/").last()
                                        .replace(
                                            ".png",
                                            ".webp"
                                        )
                                    val file = File(dirChild, stickerFile)
                                    // createNewFile does nothing if the file already exists; the
                                    // FileOutputStream below then overwrites it.
                                    file.createNewFile()
                                    try {
                                        val out = FileOutputStream(file)
                                        resource.compress(
                                            Bitmap.CompressFormat.WEBP,
                                            90,
                                            out
                                        )
                                        out.flush()
                                        out.close()
                                        runOnUiThread {
                                            stickersDownloaded++
                                            val currentPercent = ((stickersDownloaded * 100) / stickers.size).let {
                                                // Integer division rounds down. Example: 3 of 7
                                                // stickers gives 300 / 7 = 42. The value is capped
                                                // at 100.
                                                if (it > 100) {
                                                    100
                                                } else {
                                                    it
                                                }
                                            }

                                            alertDialog.findViewById<ProgressBar>(R.id.pb_download)?.progress = currentPercent
                                            alertDialog.findViewById<TextView>(R.id.percent_download)?.text = "${currentPercent}%"
                                            // Whichever callback finishes last, a sticker here or
                                            // the tray above, performs the export and closes the
                                            // dialog.
                                            if (stickersDownloaded >= stickers.size && trayDownloaded) {
                                                addToWhatsapp(this)
                                                alertDialog.dismiss()
                                            }
                                        }
                                    }
                                    catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                return true
                            }
                    }).submit()
                }
            }
        }
    }

    /**
     * Runs only while attached to an activity. Storing the pack here is what later enables
     * saveImages.
     */
    override fun updateStickerList(stickerPack: StickerPack) {
        activity?.run {
            this@StickersSectionFragment.stickerPack = stickerPack
            view?.findViewById<RecyclerView>(R.id.rv_stickers)?.layoutManager = GridLayoutManager(this, 3)
            // The adapter is rebuilt on each update rather than reused.
            val adapter = StickersAdapter().apply { setStickers(stickerPack.stickers) }
            view?.findViewById<RecyclerView>(R.id.rv_stickers)?.adapter = adapter
        }
    }

    /**
     * Accepting the error dialog navigates back out of this section.
     */
    override fun showError() {
        activity?.run {
            DialogOneOption(
                this,
                getString(R.string.stickers_alert_error),
                getString(R.string.alert_dialog_button_accept),
                { activity?.onBackPressed() }).onCreateDialog().show()
        }
    }

}
