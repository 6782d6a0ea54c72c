/*
 * Shows a grid of stickers from one sticker pack and hands that pack to WhatsApp once every image
 * has been saved to local storage. The injected presenter drives it: it calls initUi, then
 * updateStickerList to supply the pack, and it may call saveStickerFile, addToWhatsapp or
 * showError. When the user taps the add button, saveImages uses Glide to download the tray image
 * and every sticker and writes them under filesDir/stickers_asset. Two counters on the UI thread
 * track those downloads, and addToWhatsapp runs once both are done. The result of that request
 * comes back through onActivityResult and is passed on to the presenter.
 */
package com.torravio.mcdonaldsbr.modules.main.stickers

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.domain.entities.stickers.StickerPack
import com.torravio.mcdonalds.presentation.modules.main.stickers.StickersPresenter
import com.torravio.mcdonalds.presentation.modules.main.stickers.StickersSectionView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.torravio.mcdonaldsbr.ui.dialogs.DialogOneOption
import com.torravio.mcdonaldsbr.ui.menu.StaticMenuItems
import com.torravio.mcdonaldsbr.utils.stickers.StickerContentProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects presenter and analyticsManager when the fragment attaches, so both are ready by
 * onCreate, which logs a screen event with analyticsManager.
 */
@AndroidEntryPoint
class StickersSectionFragment : StickersSectionView, Fragment() {

    @Inject
    lateinit var presenter: StickersPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Written only by saveStickerFile, which reassigns it on every call.
     */
    private var outputStream: FileOutputStream? = null
    /**
     * Set in onActivityCreated to filesDir plus "/stickers_asset"; the download callbacks read it,
     * so they must not run before that point.
     */
    lateinit var path: String
    /**
     * Null until updateStickerList stores the pack the presenter loaded; saveImages reads it for
     * every URL and file name.
     */
    var stickerPack: StickerPack? = null
    private var fileName = ""

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the reply to the
         * enable-sticker-pack intent.
         */
        private const val ADD_PACK = 200

        /**
         * Extra keys of the intent that addToWhatsapp sends; the receiving app reads the pack
         * identifier, provider authority and name under these names.
         */
        private const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        private const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        private const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"

        fun newInstance(): StickersSectionFragment {
            return StickersSectionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.setScreenEvent(TagAnalytics.NAV_STICKERS)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stickers_section_layout, container, false)
    }

    override fun initUi() {
        if (isPackageInstalled()) {
            // orEmpty turns a missing extra into "", so the presenter always receives a non-null
            // link.
            var stickersLink = requireActivity().intent.getStringExtra("stickersLink").orEmpty()

            if (stickersLink.isNotBlank()) {
                // Removing the extra from the activity's intent means a later initUi reads it as
                // blank and does not reuse the same link.
                requireActivity().intent.removeExtra("stickersLink")
            }

            presenter.retrieveStickers(stickersLink)

            // The pack is saved only on tap, and it needs stickerPack to have been set by
            // updateStickerList first.
            requireView().findViewById<Button>(R.id.btn_add_to_whatssapp)!!.setOnClickListener {
                saveImages()
            }
        } else {
            // If WhatsApp is absent, nothing is loaded; accepting the dialog sends MainActivity
            // back to the home section.
            activity?.let {
                DialogOneOption(it,
                    getString(R.string.stickers_alert_message_whatsapp_notfound),
                    getString(R.string.alert_dialog_button_accept),
                    onClick = {
                        (activity as? MainActivity)?.navigateToSection(StaticMenuItems.MENU_HOME.position)
                    }).onCreateDialog().show()
            }
        }
    }

    private fun isPackageInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; with
            // no context the safe calls yield null, so both cases return false.
            val packageInfo = context?.packageManager?.getPackageInfo("com.whatsapp", 0)
            packageInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter gets this view here, before it can call back into the fragment.
        presenter.view = this
        path = "${activity?.filesDir}/stickers_asset"
    }

    override fun addToWhatsapp(stickerPack: StickerPack) {

        try {
            // The provider's matcher is updated before the intent goes out, so it is ready when
            // the receiving app queries it.
            updateContentProvider()
            val intent = Intent()
            intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            intent.putExtra(EXTRA_STICKER_PACK_ID, stickerPack.identifier)
            intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "com.norvevex.mcdonalds.utils.stickers.StickerContentProvider")
            intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPack.name)
            analyticsManager.setScreenEvent(TagAnalytics.NAV_ADD_STICKERS)
            // The outcome arrives in onActivityResult under ADD_PACK; if no app handles the
            // action, the exception message is shown as a toast.
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun updateContentProvider() {
        val contentProviderClient = requireActivity().contentResolver
            .acquireContentProviderClient("com.norvevex.mcdonalds.utils.stickers.StickerContentProvider")
        // localContentProvider returns the provider object only when it runs in this process,
        // which the cast on the next line relies on.
        val contentProvider = contentProviderClient?.localContentProvider
        (contentProvider as StickerContentProvider).updateMatcher(fileName)
        contentProviderClient?.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == ADD_PACK) {

            // Only RESULT_OK counts as success.
            if (resultCode == Activity.RESULT_OK) {
                presenter.onStickersAdded()
            } else {
                // On any other result, the reply's "validation_error" extra is shown, but only
                // when the reply intent exists.
                if (data != null) {
                    Toast.makeText(
                        activity,
                        data.getStringExtra("validation_error"),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            // Results for other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun saveStickerFile(jsonResult: String, fileNameSuffix: String) {
        try {
            // MODE_PRIVATE replaces the file's contents, so each call leaves only the latest JSON
            // in "sticker_packs"; any exception is printed and dropped.
            outputStream = activity?.openFileOutput("sticker_packs", Context.MODE_PRIVATE)
            outputStream?.write(jsonResult.toByteArray())
            outputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveImages() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            // Back presses cannot close the progress dialog; only a load failure or a finished
            // download dismisses it.
            builder.setCancelable(false)
            builder.setView(R.layout.layout_download_stickers)
            val dialog = builder.show()
            var nStickersDownloaded = 0
            var isTrayDownloaded = false

            // The tray image and every sticker load at the same time, and the last load to finish
            // triggers addToWhatsapp.
            Glide.with(it)
                .asBitmap()
                .load(stickerPack?.trayImageFile)
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Any single failed load closes the dialog; returning false lets Glide
                        // carry on with its normal failure handling.
                        dialog.dismiss()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        Timber.d("ruta Stickers :$path")
                        val filePacks = stickerPack
                        if (filePacks != null) {

                            var filePath = ""

                            // mkdir creates only the stickers_asset folder; the mkdirs below also
                            // creates the pack folder and its "try" subfolder.
                            if (!File(path).exists()) File(path).mkdir()

                            filePath = "$path/${filePacks.identifier}/try"

                            val file = File(filePath)
                            if (!file.exists()) {
                                file.mkdirs()
                            }

                            // Only the last path segment is kept, so "images/tray.png" is saved as
                            // try/tray.png.
                            val filename = filePacks.trayImageFile.split("/").last()
                            val imageFile = File(file, filename)
                            imageFile.createNewFile()
                            try {
                                val fo = FileOutputStream(imageFile)
                                // PNG is lossless, so Android ignores the quality value of 40
                                // here.
                                resource.compress(Bitmap.CompressFormat.PNG, 40, fo)
                                fo.flush()
                                fo.close()
                                // The flags are changed only on the UI thread, so the tray and
                                // sticker callbacks never update them at the same time.
                                it.runOnUiThread {
                                    isTrayDownloaded = true

                                    // For a pack with 0 stickers, the loop below starts nothing,
                                    // so this check sees 0 >= 0 and adds the pack as soon as the
                                    // tray is saved.
                                    if (nStickersDownloaded >= filePacks.stickers.size &&
                                        isTrayDownloaded
                                    ) {
                                        addToWhatsapp(filePacks)
                                        dialog.dismiss()
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Returning true marks the bitmap as handled, so Glide does not pass it on
                        // to the submit target.
                        return true
                    }
                }).submit()

            val nStingers = stickerPack?.stickers?.size ?: 0

            // The range 0..(n - 1) is empty when n is 0, so no sticker requests are made.
            for (i in 0..(nStingers - 1)) {
                val imageFileName = stickerPack?.stickers?.get(i)?.imageFileName

                // Each sticker is requested at 512 by 512 pixels.
                Glide.with(it).asBitmap()
                    .apply(RequestOptions().override(512, 512))
                    .load(imageFileName)
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            dialog.dismiss()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap, model: Any, target: Target<Bitmap>,
                            dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ruta Stickers :$path")
                            val filePacks = stickerPack
                            if (filePacks != null) {

                                var filePath = ""
                                if (!File(path).exists()) File(path).mkdir()
                                filePath = "$path/${filePacks.identifier}"
                                val file = File(filePath)
                                if (!file.exists()) {
                                    file.mkdir()
                                }

                                // The file name gets a .webp extension to match the WEBP data
                                // written below: "images/smile.png" becomes "smile.webp" in the
                                // pack folder.
                                val filename = filePacks.stickers[i].imageFileName.split("/").last()
                                    .replace(".png", ".webp")
                                val imageFile = File(file, filename)
                                imageFile.createNewFile()

                                try {
                                    val fo = FileOutputStream(imageFile)
                                    resource.compress(Bitmap.CompressFormat.WEBP, 90, fo)
                                    fo.flush()
                                    fo.close()
                                    // The counter rises only on the UI thread, so no increment is
                                    // lost when several downloads finish at once.
                                    it.runOnUiThread {
                                        nStickersDownloaded++
                                        val percent = (nStickersDownloaded * 100) / filePacks.stickers.size
                                        // The value is capped at 100, so the bar and the label
                                        // never go past full.
                                        val totalPercent = if (percent <= 100) percent else 100
                                        val progressBar: ProgressBar =
                                            dialog.findViewById(R.id.pb_download)!!
                                        progressBar.progress = totalPercent
                                        val text: TextView = dialog.findViewById(R.id.percent_download)!!
                                        text.text = "$totalPercent%"


                                        // This matches the tray check: whichever download
                                        // completes the set calls addToWhatsapp and closes the
                                        // dialog.
                                        if (nStickersDownloaded >= filePacks.stickers.size &&
                                            isTrayDownloaded
                                        ) {
                                            addToWhatsapp(filePacks)
                                            dialog.dismiss()
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            return true
                        }
                    }).submit()
            }
        }
    }

    override fun updateStickerList(stickerPack: StickerPack) {
        activity?.let {
            // The stored pack is the one the add button later downloads.
            this.stickerPack = stickerPack
            // Each call builds a new three-column grid and a new adapter, replacing whatever list
            // was shown before.
            requireView().findViewById<RecyclerView>(R.id.rv_stickers)?.layoutManager =
                GridLayoutManager(requireActivity(), 3)
            val adapter = StickersAdapter()
            adapter.setStickers(stickerPack.stickers)
            requireView().findViewById<RecyclerView>(R.id.rv_stickers)?.adapter = adapter
        }
    }

    override fun showError() {
        activity?.let {
            // Like the missing-app dialog, accepting this error sends the user back to the home
            // section.
            DialogOneOption(
                it,
                getString(R.string.stickers_alert_error),
                getString(R.string.alert_dialog_button_accept),
                onClick = {
                    (activity as? MainActivity)?.navigateToSection(StaticMenuItems.MENU_HOME.position)
                }).onCreateDialog().show()
        }
    }

}
