package com.norvevex.mcdonalds.core_ui.compose.widgets.layouts

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme

/**
 * JvmOverloads supplies the View constructors that XML inflation calls.
 */
class BottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    private var isExpanded = false
    private var isClickable = false
    /**
     * Held in Compose state, so assigning a new slot lambda recomposes the sheet.
     */
    private var header by mutableStateOf<@Composable (Boolean) -> Unit>({})
    private var content by mutableStateOf<@Composable () -> Unit>({})
    private var footer by mutableStateOf<(@Composable () -> Unit)?>(null)
    private var options by mutableStateOf(
        BottomSheetOptions(true, false, 5, typeDimension = Dimensions.Preferred)
    )

    /**
     * Not state: replacing it alone does not trigger recomposition.
     */
    private var onClose: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // Content is wrapped in MainTheme so theme values resolve inside the sheet.
        MainTheme {
            BottomSheet(
                header, content, footer, onClose, options
            )
        }
    }
}
