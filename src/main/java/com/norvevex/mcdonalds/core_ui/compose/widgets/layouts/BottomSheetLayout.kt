/*
 * Shows a bottom sheet in Compose or in the classic View system: BottomSheetLayout wraps the
 * BottomSheet composable in MainTheme. BottomSheet layers a dimmed full-screen backdrop under a
 * card pinned to the bottom of its Box. Expanded state lives in BottomSheet and starts from
 * options.isExpandedDefault. When options.isClickable is set, a tap on the card's column flips
 * that state, and the header lambda always gets the live value.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.layouts

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing64

/**
 * Lets XML layouts or code host the sheet; each public property is compose state, so reassigning
 * one recomposes Content with the new value.
 */
class BottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    private var isExpanded = false
    private var isClickable = false
    var header by mutableStateOf<@Composable (Boolean) -> Unit>({})
    var content by mutableStateOf<@Composable () -> Unit>({})
    var footer by mutableStateOf<(@Composable () -> Unit)?>(null)
    /**
     * By default the sheet starts expanded, taps do not toggle it, top corners round by 5 percent
     * and content takes its preferred height.
     */
    var options by mutableStateOf(
        BottomSheetOptions(true, false, 5, typeDimension = Dimensions.Preferred)
    )

    /**
     * Held in state too, so setting it after the sheet is shown brings up the close icon.
     */
    var onClose by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        MainTheme {
            BottomSheet(
                header, content, footer, onClose, options
            )
        }
    }
}

@Composable
fun BottomSheet(
    header: @Composable (isExpended: Boolean) -> Unit,
    content: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    options: BottomSheetOptions
) {
    // remember has no key, so the flag is read from options only on first composition; later
    // changes to isExpandedDefault do not reset it.
    val isExpanded = remember { mutableStateOf(options.isExpandedDefault) }
    // The toggle modifier goes to the card's column in BottomSheetContent, so taps on the sheet
    // itself, not the backdrop, expand or collapse it.
    val modifier = if (options.isClickable) Modifier.clickable { isExpanded.value = !isExpanded.value } else Modifier
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Emitted first so the card, emitted after it in the same Box, draws on top of the
        // backdrop.
        BottomSheetBackground(isExpanded.value, onClose, options)
        // Wrapping the header makes it receive the live isExpanded value instead of the default
        // flag BottomSheetConstraints passes in.
        BottomSheetContent(this, modifier, { header(isExpanded.value) }, content, footer, options)
    }

}

@Composable
private fun BottomSheetBackground(
    isExpanded: Boolean,
    onClose: (() -> Unit)?,
    options: BottomSheetOptions
) {
    if (isExpanded) {
        val modifier = Modifier
            .fillMaxSize()
            .background(options.outBodyBackGround())
            .clickable(enabled = false) {}
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close icon appears only when a callback is given; tapping it just calls onClose
            // and leaves the expanded state unchanged.
            onClose?.let {
                Image(
                    painter = painterResource(id = R.drawable.n_ic_close_white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(spacing16)
                        .clickable { onClose() },
                )
            }

        }
    }
}

@Composable
private fun BottomSheetContent(
    scope: BoxScope,
    modifier: Modifier,
    header: @Composable (isExpended: Boolean) -> Unit,
    content: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    options: BottomSheetOptions
) {
    // align exists only in BoxScope, so the scope is passed down and entered with run to pin the
    // column to the Box's bottom center.
    val bottomModifier = scope.run {
        modifier.align(Alignment.BottomCenter)
    }
    Column(
        modifier = bottomModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on the default flag, not the live one, so the gap above the card stays the same
        // after toggling.
        PreHeaderSpacer(expandedDefault = options.isExpandedDefault)
        // The Int overload takes percentages for top start and top end only, so with the default 5
        // the top corners round by 5 percent of the shape size and the bottom corners stay square.
        Card(
            shape = RoundedCornerShape(options.roundedCorner, options.roundedCorner),
        ) {
            ConstraintLayout(
                modifier = Modifier.wrapContentHeight(),
            ) {
                BottomSheetConstraints(this, options, header, content, footer)
            }
        }
    }
}

@Composable
fun PreHeaderSpacer(expandedDefault: Boolean) {
    if (expandedDefault) {
        Spacer(modifier = Modifier.size(spacing64))
    }
}

@Preview
@Composable
private fun BottomSheetLayoutPreview() {
    val options = BottomSheetOptions(true, true)
    BottomSheet(
        header = {
                 // Component header
        },
        content = {
            // Component body
        },
        footer = {
            // Component footer
        },
        onClose = {
            // Component on close
        },
        options = options,
    )
}

/**
 * Stacks header, content and footer from the top of the card. The header is called with the
 * sheet's default expanded flag, which BottomSheet's wrapper replaces with the live one; the
 * content takes its preferred height or wraps, as options.typeDimension says.
 */
@Composable
private fun BottomSheetConstraints(
    scope: ConstraintLayoutScope,
    options: BottomSheetOptions,
    header: @Composable (isExpended: Boolean) -> Unit,
    content: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?
) = with(scope) {
    val (headerRef, contentRef, footerRef) = createRefs()
    Box(modifier = Modifier.fillMaxWidth().constrainAs(headerRef) { top.linkTo(parent.top) }) {
        header(options.isExpandedDefault)
    }
    Box(modifier = Modifier.fillMaxWidth().constrainAs(contentRef) {
        top.linkTo(headerRef.bottom)
        // Wrap uses wrapContent, which measures content at full height regardless of constraints;
        // Preferred uses preferredWrapContent, which wraps but stays within the allowed space.
        height = if (options.typeDimension == Dimensions.Wrap) Dimension.wrapContent else Dimension.preferredWrapContent
    }) {
        content?.invoke()
    }
    // Chained below content, so header, content and footer stack top to bottom; a null footer
    // leaves this box empty.
    Box(modifier = Modifier.fillMaxWidth().constrainAs(footerRef) { top.linkTo(contentRef.bottom) }) {
        footer?.invoke()
    }
}
