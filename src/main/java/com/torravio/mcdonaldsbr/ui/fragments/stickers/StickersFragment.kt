/*
 * Shows a sticker pack in a three-column grid and adds it to WhatsApp. The view model drives the
 * screen: its state flow sets the loading overlay and the pack, and its action flow asks for the
 * navigation extra, reports errors, or hands over JSON to be written to the private file
 * sticker_packs. Pressing the add button downloads the tray image and every sticker with Glide
 * into stickers_asset/<identifier> under the app's files directory. Finished writes are counted on
 * the main thread. Once every sticker and the tray are saved, the content provider is updated and
 * the add-to-WhatsApp activity is launched, and its result goes back to the view model.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentStickersLayoutBinding
import com.torravio.mcdonaldsbr.databinding.LayoutDownloadStickersBinding
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.extensions.GlideSuccessRequestListener
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.stickers_ui.AddStickersToWhatsAppContract
import com.norvevex.mcdonalds.stickers_ui.model.StickerPack
import com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

@AndroidEntryPoint
class StickersFragment :
    Hilt_StickersFragment() {

    /**
     * Scoped to this fragment, so it receives every intent sent here and supplies both flows
     * collected in onCreate.
     */
    private val viewModel: StickersViewModel by viewModels()
    /**
     * Set only by updateStickerList from view-model state; saveImages reads it, so downloads need
     * a state with a pack to have arrived first.
     */
    private var stickerPack: StickerPack? = null
    /**
     * Passed as a function reference so the layout binding can be inflated from it.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStickersLayoutBinding
        get() = FragmentStickersLayoutBinding::inflate

    private var fileName: String = ""
    private var path: String? = null
    /**
     * Holds the last stream opened by saveStickerFile.
     */
    private var outputStream: FileOutputStream? = null

    /**
     * Registered as a property initializer, so it exists before the fragment is started, as
     * activity-result registration requires. A null result means the pack was added and is
     * reported to the view model; any text is an error shown as a toast.
     */
    private val addStickersToWhatsAppContract =
        registerForActivityResult(AddStickersToWhatsAppContract()) { errorMessage: String? ->
            if (errorMessage != null) {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            } else {
                viewModel.sendIntent(StickersViewContract.UiIntent.OnStickersAdded)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State and actions are collected in two separate jobs, so a collect on one flow that
        // never returns does not hold up the other.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect {
                updateUi(it)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action -> handleAction(action) }
        }
    }

    private fun updateUi(state: StickersViewContract.UiState) {
        // If no loading overlay is found in the hierarchy, the loading flag is simply not shown.
        findInHierarchy(LoadingOverlay::class)?.loading(state.isLoading)
        // A state without a pack leaves the current grid and stickerPack untouched.
        state.stickerPack?.let {
            updateStickerList(it)
        }
    }

    private fun handleAction(action: StickersViewContract.UiAction) {
        when(action) {
            StickersViewContract.UiAction.GetAdditionalInfo -> getAdditionalInfo()
            StickersViewContract.UiAction.ShowError -> showError()
            is StickersViewContract.UiAction.SaveStickerFile -> saveStickerFile(action.jsonAsString)
            StickersViewContract.UiAction.WhatsappNotInstalledError -> showWhatsappNotInstalledError()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Downloaded images are stored below this directory, inside the app's private files
        // directory.
        path = activity?.filesDir.toString() + "/stickers_asset"

        // Checked on every view creation; a missing app comes back as the
        // WhatsappNotInstalledError action.
        viewModel.sendIntent(StickersViewContract.UiIntent.CheckIfWhatsappIsInstalled)
        binding.btnAddToWhatssapp.onSingleClick {
            saveImages()
        }
    }

    private fun getAdditionalInfo() {
        // Without a NavigatorOwner the view model gets an empty string instead of null.
        val owner = findInHierarchy(NavigatorOwner::class)
        viewModel.sendIntent(StickersViewContract.UiIntent.RetrieveStickers(owner?.getAdditionalInfo().orEmpty()))
    }

    private fun showWhatsappNotInstalledError() {
        // getString needs the fragment attached to a context, so the dialog is skipped when the
        // action arrives while detached.
        if (isAdded) {
            val message = getString(R.string.stickers_alert_message_whatsapp_notfound)
            val button = getString(R.string.alert_dialog_button_accept)

            // Accepting leaves the screen, since there is nothing to add without WhatsApp.
            dialogManager.showOneOptionSimpleDialog(
                message = message,
                positiveText = button,
                onAccept = {
                    findNavController().popBackStack()
                }
            )
        }
    }

    private fun addToWhatsapp(stickerPack: StickerPack) {
        // The provider is updated before the launch so the pack can be served when the other app
        // asks for it; the analytics event is sent before the launch too, so it is recorded even
        // if no activity can handle the request.
        try {
            updateContentProvider()
            viewModel.sendIntent(
                StickersViewContract.UiIntent.SendGAAnalytic(
                    GoogleTagAnalytics.NAV_ADD_STICKERS,
                )
            )
            addStickersToWhatsAppContract.launch(stickerPack)
        } catch (error: ActivityNotFoundException){
            // Thrown by launch when no activity handles the intent; the screen stays open with a
            // toast.
            Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun updateContentProvider() {
        // localContentProvider is non-null only when the provider runs in this process; the safe
        // cast skips the update otherwise, and the client is released either way.
        requireActivity().contentResolver
            .acquireContentProviderClient("com.norvevex.mcdonalds.stickers_ui.providers.StickerContentProvider")
            ?.also { client ->
                (client.localContentProvider as? StickerContentProvider)?.updateMatcher(fileName)
                client.release()
            }
    }

    private fun saveStickerFile(jsonResult: String) {
        try {
            // MODE_PRIVATE overwrites any earlier sticker_packs file rather than appending to it;
            // failures are only printed.
            outputStream = activity?.openFileOutput("sticker_packs", Context.MODE_PRIVATE)
            outputStream?.write(jsonResult.toByteArray())
            outputStream?.close()
        } catch (u: Exception) {
            u.printStackTrace()
        }
    }

    private fun saveImages() {
        activity?.let { activity ->

            val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The progress bar and percentage label in this view are updated by the sticker
            // callbacks.
            val viewDownload = LayoutDownloadStickersBinding.inflate(layoutInflater)
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setView(viewDownload.root)
            // The dialog cannot be cancelled; the completion checks in the callbacks dismiss it,
            // and so does a failed load.
            val alertDialogDownload: AlertDialog = dialogBuilder.show()

            //to save the files
            var nStickersDownloaded: Int = 0
            // Both flags are locals captured by every callback of this call, so each button press
            // starts a fresh count. Both sides check for completion, because either the tray or
            // the last sticker may finish last.
            var isTrayDownloaded: Boolean = false

            // The tray is loaded at its own size, while stickers are resized to 512 by 512.
            Glide.with(activity)
                .asBitmap()
                .load(stickerPack?.trayImageFile)
                .addListener(object : GlideSuccessRequestListener<Bitmap> {
                    // Returning false lets Glide go on with its normal failure handling after the
                    // dialog is dismissed.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        activity.runOnUiThread { alertDialogDownload.dismiss() }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        Timber.d("ruta Stickers :" + path)
                        stickerPack?.let { stickers ->
                                //create the tray path: <path>/<identifier>/try/
                                if (!File(path.orEmpty()).exists()) File(path.orEmpty()).mkdir()
                                // The tray goes to a separate try subfolder, so it cannot collide
                                // with a sticker of the same file name in the pack folder.
                                val destination = "${path}/${stickers.identifier}/try"
                                val folder = File(destination)

                                if (!folder.exists()) folder.mkdirs()
                                // Only the last path segment is kept, for example
                                // packs/tray/icon.png becomes icon.png.
                                val filename = stickers.trayImageFile.split("/").last()

                                val file: File = File(folder, filename)
                                file.createNewFile()


                                try {
                                    val ostream: FileOutputStream = FileOutputStream(file)
                                    // PNG is lossless, so the quality value 40 is ignored by
                                    // compress.
                                    resource.compress(Bitmap.CompressFormat.PNG, 40, ostream)
                                    ostream.flush()
                                    ostream.close()
                                    // Glide calls back on its own threads: the count, the views and
                                    // the completion check run on the main thread.
                                    activity.runOnUiThread {
                                    isTrayDownloaded = true
                                    // With an empty pack this is true as soon as the tray is
                                    // saved, so the pack is added at once.
                                    if (nStickersDownloaded >= stickers.stickers.size && isTrayDownloaded) {
                                        addToWhatsapp(stickers)
                                        alertDialogDownload.dismiss()
                                    }
                                    }
                                } catch (error: Exception) {
                                    error.printStackTrace()
                                }
                        }

                        // Returning true marks the result as handled, so Glide does not deliver it
                        // to the target as well.
                        return true
                    }
                })
                .submit()

            //download every sticker; once all of them and the tray are saved, add the pack to whatsapp
            for (i in 0 until stickerPack?.stickers?.size.orZero()) {
                // One request per index; each callback reads stickers[i] again from stickerPack
                // when the image is ready. Requests run in parallel, so they may finish in any
                // order.
                Glide
                    .with(activity)
                    .asBitmap()
                    .apply(RequestOptions().override(512, 512))
                    .load(stickerPack?.stickers?.get(i)?.imageFileName)
                    .addListener(object : GlideSuccessRequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            activity.runOnUiThread { alertDialogDownload.dismiss() }
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            Timber.d("ruta Stickers :" + path)
                            stickerPack?.let { stickers ->
                                //create the stickers path: <path>/<identifier>/
                                if (!File(path.orEmpty()).exists()) File(path.orEmpty()).mkdir()
                                val destination = "${path}/${stickers.identifier}"
                                val folder = File(destination)

                                if (!folder.exists()) folder.mkdir()
                                // For example stickers/01.png becomes 01.webp; every ".png" in the
                                // name is replaced, not only the extension.
                                val filename = stickers.stickers[i].imageFileName
                                    .split("/").last()
                                    .replace(".png", ".webp")

                                val file: File = File(folder, filename)
                                file.createNewFile()


                                try {
                                    val ostream: FileOutputStream = FileOutputStream(file)
                                    // Stickers are written as lossy WEBP at quality 90, matching
                                    // the .webp name chosen above.
                                    resource.compress(Bitmap.CompressFormat.WEBP, 90, ostream)
                                    ostream.flush()
                                    ostream.close()
                                    activity.runOnUiThread {
                                    // The counter is shared by every request in this call and only
                                    // grows on a successful write, so after a failed sticker the
                                    // pack is never added.
                                    nStickersDownloaded++

                                    //change the progressbar info
                                    val percent = nStickersDownloaded * 100 / stickers.stickers.size
                                    // For example, 3 of 30 stickers gives 3 * 100 / 30 = 10, so
                                    // 10%. Values are clamped at 100 in case the count passes the
                                    // pack size.
                                    viewDownload.pbDownload.progress = if(percent <= 100) percent else 100
                                    viewDownload.percentDownload.text = if(percent <= 100) "$percent%" else "100%"

                                    // The same test as in the tray callback; whichever side
                                    // finishes last adds the pack and closes the dialog.
                                    if (nStickersDownloaded >= stickers.stickers.size && isTrayDownloaded) {
                                        addToWhatsapp(stickers)
                                        alertDialogDownload.dismiss()
                                    }
                                    }
                                } catch (u: Exception) {
                                    u.printStackTrace()
                                }
                            }
                            return true
                        }
                    })
                    .submit()
            }

        }
    }

    private fun updateStickerList(stickerPack: StickerPack) {
        // Without an activity neither the layout manager nor stickerPack is updated, so later
        // downloads use the previous pack.
        if (activity == null) return
        this.stickerPack = stickerPack
        // A new layout manager and adapter are built on every state that carries a pack, replacing
        // the previous ones.
        binding.rvStickers.layoutManager = GridLayoutManager(activity, 3)

        val stickersAdapter = StickersAdapter()
        stickersAdapter.setStickers(stickerPack.stickers)
        binding.rvStickers.adapter = stickersAdapter
    }

    private fun showError() {
        // Same guard and back navigation as the WhatsApp-missing dialog, with a general error
        // message.
        if (isAdded) {
            val message = getString(R.string.stickers_alert_error)
            val button = getString(R.string.alert_dialog_button_accept)

            dialogManager.showOneOptionSimpleDialog(
                message = message,
                positiveText = button,
                onAccept = {
                    findNavController().popBackStack()
                }
            )
        }
    }

}
