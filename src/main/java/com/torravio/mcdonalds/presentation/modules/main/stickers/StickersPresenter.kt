/*
 * Resolves a sticker pack id from a link and fetches the pack through the retrieval use case. It
 * parses the first pack and its stickers, then has the view save the raw JSON and show the pack. A
 * failure in id extraction, a Left result or a JSON parsing error all end in view.showError.
 * onStickersAdded runs the version update use case in a main-thread coroutine. The pack id must be
 * set on the use case before execute is called.
 */
package com.torravio.mcdonalds.presentation.modules.main.stickers

import android.util.Log

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.usecase.stickers.RetrieveStickersUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.UpdateVersionStickerUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.domain.entities.stickers.Sticker
import com.torravio.mcdonalds.domain.entities.stickers.StickerPack

import java.net.URI

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class StickersPresenter @Inject constructor(private val stickersUseCase: RetrieveStickersUseCase,
                                            private val updateVersionStickerUseCase: UpdateVersionStickerUseCase) : BasePresenter<StickersSectionView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    /*
    * GET methods
    */

    fun retrieveStickers(schemaLink: String) {
        // If id extraction fails, for example on bad URI syntax or a missing path, the error is
        // reported and the method returns before the use case runs.
        val id = try {
            getStickersPackageId(schemaLink)
        } catch (e: Exception) {
            e.printStackTrace()
            onStickersError()
            return
        }
        // The id must be on the use case before execute. It is also reused below as the suffix of
        // the saved file's name.
        stickersUseCase.stickersPackageId = id
        stickersUseCase.execute { either ->
            when (either) {
                is Either.Right -> {

                    try {
                        // A value that is not a JSONObject throws here and is caught below like a
                        // parse error.
                        val stickersJsonObject = either.value as JSONObject
                        // Only the first entry of sticker_packs is used. An empty array throws,
                        // and an error is reported.
                        val stickerPackObject = StickerPack(stickersJsonObject.getJSONArray("sticker_packs").getJSONObject(0))

                        val stickersArray = ArrayList<Sticker>()
                        val stickersListJson = stickersJsonObject.getJSONArray("sticker_packs").getJSONObject(0).getJSONArray("stickers")

                        for (i in 0 until stickersListJson.length()) {
                            val stickerJson = stickersListJson.getJSONObject(i)
                            val sticker = Sticker(stickerJson)
                            stickersArray.add(sticker)
                        }

                        stickerPackObject.stickers = stickersArray
                        // The raw JSON is saved before the list is updated, and only after every
                        // sticker has parsed.
                        view?.saveStickerFile(stickersJsonObject.toString(), id)
                        view?.updateStickerList(stickerPackObject)

                    } catch (e: Exception) {
                        // Parse failures are logged and shown to the view as an error, like the
                        // Left branch.
                        e.printStackTrace()
                        onStickersError()
                    }

                }
                is Either.Left -> onStickersError()
            }
        }
    }

    /*
    * Result methods
    */

    private fun onStickersError() {
        view?.showError()

    }

    fun onStickersAdded() {
        // Runs the suspended version update on the main dispatcher, and its result is not checked.
        CoroutineScope(Dispatchers.Main).launch {
            updateVersionStickerUseCase.executeSuspended()
        }
    }

    /*
    * Utils
    */
    private fun getStickersPackageId(link: String): String {
        // An empty link yields an empty id without any parsing. For example, the path /packs/abc
        // gives abc, the text after the last slash, while a path that ends in a slash gives an
        // empty id.
        var result = ""
        if (link != "") {
            val uri = URI(link)
            val path = uri.path
            result = path.substring(path.lastIndexOf('/') + 1)
        }
        Log.d("STICKERS", link)
        return result
    }
}
