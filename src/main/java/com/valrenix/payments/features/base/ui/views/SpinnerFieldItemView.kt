/*
 * Shows a labelled choice field built from a Spinner, with an arrow icon beside it and an error
 * text below. The choices come from options, plain strings in an ArrayAdapter, or from
 * optionsByCode, ListItems in a YunoSpinnerAdapter. Each setter replaces the spinner's adapter, so
 * the list assigned last is what the spinner shows. Selections are reported through onItemSelected
 * and onItemByCodeSelected, and selectedItem and selectedItemByCode read or set the choice by
 * searching that adapter. Tapping the row, label or icon opens the spinner's dialog.
 */
package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.valrenix.payments.R

class SpinnerFieldItemView @JvmOverloads constructor(context: Context,
                           attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val textViewLabel = TextView(context)
    private val dropdownIcon = ImageView(context)
    /**
     * MODE_DIALOG shows the choices in a dialog rather than a dropdown under the view, and the
     * themed context applies R.style.YunoSpinner.
     */
    private val spinner = Spinner(ContextThemeWrapper(context, R.style.YunoSpinner), Spinner.MODE_DIALOG)
    private val textViewError = TextView(context)
    /**
     * Gets the string from options and the position. The JvmName keeps the property's Java setter
     * from clashing with the declared setOnItemSelected of the same signature.
     */
    @set:JvmName("assignOnItemSelected")
    var onItemSelected: ((String, Int?) -> Unit)? = null
    /**
     * Gets the ListItem from optionsByCode and the position; both arguments are null when nothing
     * is selected.
     */
    var onItemByCodeSelected: ((ListItem?, Int?) -> Unit)? = null
    private val optionContainer = LinearLayout(context)
    private val mainContainer  = LinearLayout(context)


    // Usar un setter personalizado para las opciones
    @set:JvmName("assignOptions")
    var options: List<String> = listOf()
        set(value) {
            // Replaces any adapter set through optionsByCode, so from here on positions refer to
            // this list.
            field = value
            val adapter = ArrayAdapter(context, R.layout.custom_new_spinner_layout, value)
            adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
            spinner.adapter = adapter
        }

    // Usar un setter personalizado para las opciones
    @set:JvmName("assignOptionsByCode")
    var optionsByCode: List<ListItem> = listOf()
        set(value) {
            field = value
            // YunoSpinnerAdapter shows each item's code, and adds the description in the dropdown
            // rows.
            val adapter = YunoSpinnerAdapter(context, value)
            adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
            spinner.adapter = adapter
        }

    /**
     * The getter reads the spinner, not the backing field, so the field only records what the
     * setter last matched.
     */
    @get:JvmName("selectedItemValue")
    @set:JvmName("assignSelectedItem")
    var selectedItem: String? = null
        get() = spinner.selectedItem?.toString()
        set(value) {
            // Buscar el índice del elemento que contiene el valor especificado
            val adapter = spinner.adapter
            val count = adapter?.count ?: 0
            if (count > 0) {
                for (i in 0 until count) {
                    val item = adapter.getItem(i)
                    if (item is ListItem) {
                        // A ListItem matches when its code contains the value, and the first match
                        // wins: with codes AR then BR, the value "R" selects AR.
                        if (item.code.contains(value.toString())) {
                            spinner.setSelection(i)
                            field = value
                            return
                        }
                    } else {
                        // Plain string items must be equal to the value.
                        if (item == value) {
                            spinner.setSelection(i)
                            field = value
                            return
                        }
                    }
                }
            }
            // With no match or no adapter, the spinner keeps its previous selection.
            field = null // Limpiar si no se encuentra el valor
        }

    /**
     * The getter casts the spinner's selection to ListItem, so it fits the optionsByCode mode. The
     * setter matches items with ==.
     */
    var selectedItemByCode: ListItem? = null
        get() = spinner.selectedItem as ListItem?
        set(value) {
            // Buscar el índice del elemento que coincide con el valor especificado
            val adapter = spinner.adapter
            val count = adapter?.count ?: 0
            if (count > 0) {
                for (i in 0 until count) {
                    val item = adapter?.getItem(i)
                    if (item == value) {
                        spinner.setSelection(i)
                        field = value
                        return
                    }
                }
            }
            field = null // Limpiar si no se encuentra el valor
        }

    init {
        orientation = VERTICAL
        // Top and bottom padding start equal; setLabelText later changes the bottom.
        setPadding(0, getResources().getDimension(R.dimen.yuno_spacing_standard).toInt(),
            0, getResources().getDimension(R.dimen.yuno_spacing_standard).toInt())
        optionContainer.orientation = VERTICAL
        mainContainer.orientation = HORIZONTAL
        mainContainer.gravity = Gravity.CENTER_VERTICAL
        addViews()
        attrs?.let {
            readAttrs(it)
        }
        // Runs after readAttrs, so any label is already set, and then hides the error text and
        // applies the NORMAL background.
        setStyle()

        // Listener para manejar la selección de items
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each callback indexes its own list by the adapter's position, so a callback
                // should belong to the list that feeds the adapter. A null callback never reads
                // its list, because the safe call skips evaluating the arguments.
                onItemSelected?.invoke(options[position], position)
                onItemByCodeSelected?.invoke(optionsByCode[position], position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // An empty string and null positions signal that nothing is selected.
                onItemSelected?.invoke("", null)
                onItemByCodeSelected?.invoke(null, null)
            }
        }

        // Row, label and icon all forward taps to the spinner, so the whole field opens the choice
        // dialog.
        setOnClickListener {
            spinner.performClick()
        }

        textViewLabel.setOnClickListener {
            spinner.performClick()
        }

        dropdownIcon.setOnClickListener {
            spinner.performClick()
        }
    }

    private fun addViews() {
        val layoutParamsMatchWrap = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The large left margin applies only to the label; the spinner gets plain match-width
            // params.
            leftMargin = getResources().getDimension(R.dimen.yuno_spacing_large).toInt()
        }
        dropdownIcon.setImageResource(R.drawable.ic_arrow_new_drop_down)
        optionContainer.addView(textViewLabel, layoutParamsMatchWrap)
        optionContainer.addView(spinner, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))

        mainContainer.addView(optionContainer, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Weight 1 gives the label and spinner the width the icon leaves free.
            weight = 1f
        })
        mainContainer.addView(dropdownIcon, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = getResources().getDimension(R.dimen.yuno_spacing_large).toInt()
        })

        addView(mainContainer, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
        addView(textViewError, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
    }

    private fun readAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinnerFieldItemView)

        if (typedArray.hasValue(R.styleable.SpinnerFieldItemView_spinner_title)) {
            val title = typedArray.getString(R.styleable.SpinnerFieldItemView_spinner_title)
            setLabelText(title ?: "")
        }

        // The TypedArray must be recycled once its values are read.
        typedArray.recycle()
    }

    /**
     * A given drawable overrides the state. Any state other than ERROR, FOCUS or NORMAL leaves the
     * background unchanged.
     */
    fun setSpinnerState(state: EditTextState, drawble: Int? = null) {
        when {
            drawble != null -> this.setBackgroundResource(drawble)
            state == EditTextState.ERROR -> this.setBackgroundResource(R.drawable.bg_error_edit_text)
            state == EditTextState.FOCUS -> this.setBackgroundResource(R.drawable.bg_focus_edit_text)
            state == EditTextState.NORMAL -> this.setBackgroundResource(R.drawable.bg_edit_text)
        }
    }

    fun setOptions(options: List<String>) {
        this.options = options
    }

    fun setOptionsByCode(options: List<ListItem>) {
        optionsByCode = options
    }

    fun getSelectedItem(): String? = selectedItem

    fun setSelectedItem(item: String?) {
        selectedItem = item
    }

    fun setOnItemSelected(listener: (String, Int?) -> Unit) {
        onItemSelected = listener
    }

    fun setOnItemSelected(listener: (String) -> Unit) {
        // Wraps the one-argument listener and drops the position.
        onItemSelected = { selected, _ -> listener(selected) }
    }

    fun setLabelText(text: String) {
        textViewLabel.text = text
        // Bottom padding switches to yuno_spacing_xstandard whenever a label is set.
        textViewLabel.visibility = View.VISIBLE
        setPadding(0, getResources().getDimension(R.dimen.yuno_spacing_standard).toInt(),
            0, getResources().getDimension(R.dimen.yuno_spacing_xstandard).toInt())
    }

    private fun setStyle() {
        textViewError.visibility = View.GONE

        TextViewCompat.setTextAppearance(textViewLabel, R.style.TextMicro_NeutralB)

        setStyleEditText()
        setSpinnerState(EditTextState.NORMAL)
    }

    private fun setStyleEditText() {
        // The same yuno_spacing_empty size pads all four sides of the spinner.
        val standardSize = context.getResources().getDimensionPixelOffset(R.dimen.yuno_spacing_empty)
        spinner.setPadding(
            standardSize, standardSize,
            standardSize, standardSize
        )
    }


}
