/*
 * Renders a personal-data profile screen driven by NewProfileViewModel. Its state flow is
 * collected into a UiState: scrollableListItems fill a weighted LazyColumn, and footerVisibleItems
 * sit in a plain Column underneath. Every row goes through ProfilePersonalDataItems, which picks a
 * layout by the item's runtime subtype. Clickable rows hand their ProfileTypeItem back up, and the
 * screen wraps it in an OnClickItem intent for the view model, so data flows down as state and
 * clicks flow up as intents.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionGray
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.PersonalDataFullItemUi
import com.norvevex.mcdonalds.user_ui.ui.personal_data.PersonalDataItemUi
import com.norvevex.mcdonalds.user_ui.ui.personal_data.PersonalDataNoClickItemUi
import com.norvevex.mcdonalds.user_ui.ui.personal_data.PersonalDataSimpleItemUi
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

/**
 * Composable lambda that emits only a horizontal gap of spacing32 width.
 */
val spacerLambda: @Composable () -> Unit = {
    Spacer(modifier = Modifier.width(spacing32))
}

@Composable
fun ProfilePersonalDataComposable(viewModel: NewProfileViewModel = hiltViewModel()) {
    // Until the flow emits, a freshly built default UiState is rendered instead of waiting.
    val state by viewModel.state.collectAsState(initial = NewProfileViewContract.UiState())
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height left once the footer is measured, so the footer
        // stays at the bottom and only the upper list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f), contentPadding = PaddingValues(
                vertical = spacing24
            )
        ) {
            items(state.scrollableListItems) {
                ProfilePersonalDataItems(it, {
                    // This it is the ProfileTypeItem passed to the click callback, shadowing the
                    // list element, so the intent carries the row's type rather than the UI item.
                    viewModel.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(it))
                })
            }
        }

        // Items pinned below the scrollable list
        Column {
            // Footer rows are composed all at once with forEach rather than lazily, and their
            // clicks map to the same OnClickItem intent as the scrollable rows.
            state.footerVisibleItems.forEach {
                ProfilePersonalDataItems(it, {
                    viewModel.sendIntent(NewProfileViewContract.UiIntent.OnClickItem(it))
                })
            }
        }
    }

}

@Composable
private fun ProfilePersonalDataItems(item: PersonalDataItemUi, onClickItem: (id: ProfileTypeItem) -> Unit) {
    // The when is used as a statement, so an item matching none of these branches renders nothing.
    when (item) {
        is PersonalDataFullItemUi -> {
            ProfilePersonalDataFullItem(item, onClickItem)
        }
        is PersonalDataSimpleItemUi -> {
            ProfilePersonalDataSimpleItem(item, onClickItem)
        }
        is PersonalDataNoClickItemUi -> {
            ProfilePersonalDataNoClickItem(item)
        }
    }
}

@Composable
fun ProfilePersonalDataFullItem(item: PersonalDataFullItemUi, onClickItem: (id: ProfileTypeItem) -> Unit) {
    // clickable comes before padding in the chain, so the touch area and ripple cover the padded
    // region too.
    Row(
        modifier = Modifier.fillMaxWidth().clickable {
            onClickItem.invoke(item.type)
        }.padding(
            horizontal = spacing16,
            vertical = spacing20
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painterResource(id = item.icon), contentDescription = null)
        Spacer(modifier = Modifier.width(width = dimen16))
        // weight(1f) lets title and value take the remaining width, which pushes rightIcon to the
        // far end.
        Column(modifier = Modifier.weight(1f)) {
            Text(item.title, style = typoBody)
            Text(item.value, style = typoCaptionGray)
        }
        Image(painterResource(id = item.rightIcon), contentDescription = null)
    }
}

@Composable
fun ProfilePersonalDataSimpleItem(item: PersonalDataSimpleItemUi, onClickItem: (id: ProfileTypeItem) -> Unit) {
    // Text-only row whose click reports item.type, with the padding inside the clickable area as
    // in the full row.
    Text(
        item.title,
        modifier = Modifier.fillMaxWidth().clickable {
            onClickItem.invoke(item.type)
        }.padding(
            horizontal = spacing16,
            vertical = spacing20
        ),
        style = typoCaptionGray
    )
}

@Composable
fun ProfilePersonalDataNoClickItem(item: PersonalDataNoClickItemUi) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = spacing16,
            vertical = spacing20
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When icon is set, let draws it and yields Unit; when icon is null it yields null. That
        // result goes to orElse together with a fallback that draws the Add icon with an empty
        // description.
        item.icon?.let { Image(painterResource(id = it), contentDescription = null) }
            .orElse { Icon(Icons.Default.Add, "") }
        Spacer(modifier = Modifier.width(width = dimen16))
        Column(modifier = Modifier.weight(1f)) {
            Text(item.title, style = typoBody)
            Text(item.value, style = typoCaptionGray)
        }
        // There is no fallback here, so a null rightIcon leaves the end of the row empty.
        item.rightIcon?.let { Image(painterResource(id = it), contentDescription = null) }
    }
}

/**
 * Builds the full screen through its default hiltViewModel argument.
 */
@Preview
@Composable
fun PreviewProfileComposables() {
    ProfilePersonalDataComposable()
}
