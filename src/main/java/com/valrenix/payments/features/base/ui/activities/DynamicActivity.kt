/*
 * Renders a screen described by JSON that the user pastes in. The paste button hides the render
 * area, shows the text editor and copies the clipboard's first item into it. The done button
 * parses the editor text with Gson into a ScreenDTO, maps it to a ScreenModelView and puts a
 * ScreenView for it into the render area. The two areas swap visibility, so one of them is shown
 * after each successful action. A parse failure leaves the editor shown with nothing rendered.
 */
package com.valrenix.payments.features.base.ui.activities

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valrenix.components.dtos.ScreenDTO
import com.valrenix.components.mappers.toScreen
import com.valrenix.components.models.ScreenModelView
import com.valrenix.components.ui.ScreenView
import com.valrenix.payments.R

class DynamicActivity : AppCompatActivity() {

    private val mockScreenState = mapOf(
        "action_visibility" to false,
        "visibility" to false,
        "name" to "Jordan",
        "lastname" to ""
    )

    private lateinit var layoutViewJson: LinearLayout
    private lateinit var editTextJson: EditText
    private lateinit var textViewPaste: TextView
    private lateinit var textViewDone: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because its findViewById calls look up views in
        // this layout.
        setContentView(R.layout.activity_dinamic_sdk)
        initViews()
    }

    private fun initViews() {
        textViewPaste = findViewById(R.id.button_paste_json)
        textViewDone = findViewById(R.id.button_done)
        editTextJson = findViewById(R.id.editText_input_json)
        layoutViewJson = findViewById(R.id.linear_layout_view)

        // The render area starts shown; the editor's starting visibility comes from the layout.
        layoutViewJson.visibility = View.VISIBLE

        initListeners()
    }


    private fun initListeners() {
        textViewPaste.setOnClickListener {
            pasteJson()
        }
        textViewDone.setOnClickListener {
            takeStringToValidate()
        }
    }

    /**
     * Only the first clipboard item is used. With no primary clip nothing is copied, but the
     * editor is still shown and keeps any earlier text.
     */
    private fun pasteJson() {
        layoutViewJson.visibility = View.GONE
        editTextJson.visibility = View.VISIBLE
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        clipData?.getItemAt(0)?.let {
            editTextJson.setText(it.text)
        }
    }

    private fun setToJson(json: String) {
        // Gson throws on malformed JSON and yields null on blank input; blank input is reported
        // as a JsonParseException too, so the caller handles both the same way.
        val screenDto = Gson().fromJson(json, ScreenDTO::class.java)
            ?: throw JsonParseException("Empty JSON input")
        setUpView(screenDto.toScreen())
    }

    /**
     * Empty text is ignored. Visibility swaps only when parsing and rendering finish without a
     * JsonParseException, because a throw skips the two lines after setToJson.
     */
    private fun takeStringToValidate() {
        editTextJson.text.toString().let {
            if (it.isNotEmpty()) {
                try {
                    setToJson(it)
                    editTextJson.visibility = View.GONE
                    layoutViewJson.visibility = View.VISIBLE
                } catch (e: JsonParseException) {
                }
            }
        }
    }

    private fun clearLayoutViewJson() {
        layoutViewJson.removeAllViews()
    }

    private fun setUpView(screenModel: ScreenModelView) {
        // The new ScreenView is built from this activity and its lifecycle before the old content
        // is removed, so the render area holds one screen at a time.
        val screenView = ScreenView(this, lifecycle, screenModel)
        clearLayoutViewJson()
        layoutViewJson.addView(
            screenView.view,
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private lateinit var container: LinearLayout
    /**
     * Replaces the whole content view with an empty full-size LinearLayout, so after a call the
     * views found in initViews are no longer on screen.
     */
    private fun initContainer() {
        container = LinearLayout(this)
        setContentView(
            container,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
