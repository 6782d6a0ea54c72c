/*
 * Renders the restaurant-search onboarding screen: a title, an optional pick-up/delivery selector,
 * and a docked search bar whose suggestion list shows Colombia cities or predicted addresses from
 * SearchAddressRestaurantViewModel. SearchBarRestaurantCompose lays the screen out from a
 * SearchBarConfiguration and forwards taps through SearchBarActions. The stateful
 * CustomDockedSearchBar collects view model state, sends Load and SearchAddress intents, starts
 * Places once a location key arrives, and feeds the stateless overload, which draws
 * SearchBarInputField over an animated results panel. Whether the results are empty flows back up
 * through onShowLatestRestaurant, and the keyboard's visibility and height decide padding and
 * which blocks stay on screen.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.norvevex.mcdonalds.home_ui.ui.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.libraries.places.api.Places
import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.core_domain.utils.isNull
import com.norvevex.mcdonalds.core_ui.R as UI
import com.norvevex.mcdonalds.core_ui.compose.commons.base.animation.VerticallyAnimatedVisibility
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.VisibilityCase
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.keyboard.keyboardVisibilityAndMeasureAsState
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen36
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen48
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing80
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.white_mid_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.home_ui.R
import com.norvevex.mcdonalds.home_ui.ui.compose.tags.SearchBarTags
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchAddressRestaurantViewModel
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import timber.log.Timber

/**
 * Chooses the placeholder prompt: takeIf yields the select-city string only when isColombia is
 * true, otherwise null, and orElse then supplies the search-address string.
 */
@Composable
private fun SearchBarPlaceHolder(isColombia: Boolean) {
  Text(
    text = stringResource(
      R.string.ecommerce_onboarding_select_city.takeIf { isColombia }
        .orElse { R.string.ecommerce_onboarding_search_address }
    ),
    style = typoBodySecondary
  )
}

/**
 * Stateful overload wired to the view model. The typed text is kept locally, and the results panel
 * opens whenever the state holds at least one city or address, not merely when the field gains
 * focus.
 */
@Composable
fun CustomDockedSearchBar(
  modifier: Modifier,
  viewModel: SearchAddressRestaurantViewModel = hiltViewModel(),
  onClickAddress: (PredictedAddress) -> Unit,
  onClickColombiaCity: (ColombiaCity) -> Unit,
  onShowLatestRestaurant: (Boolean) -> Unit = {}
) {

  // The default UiState is shown until the view model's state flow emits its first value.
  val state by viewModel.state.collectAsState(initial = SearchAddressRestaurantViewModel.UiState())
  // Read during composition so the effect below can pass a Context to Places without touching
  // composition locals.
  val localContext = LocalContext.current
  // The initial true is replaced on the same pass by the recomputation below, so the remembered
  // value only matters as a holder.
  var showLatestRestaurant by remember {
    mutableStateOf(true)
  }
  // True only while both suggestion lists are empty; for example, one city in state makes it false
  // and hides the caller's content.
  showLatestRestaurant = state.cities.isEmpty() && state.addressList.isEmpty()

  // Keyed on the boolean, so the caller hears the first value and then only changes, not every
  // recomposition.
  LaunchedEffect(showLatestRestaurant) {
    onShowLatestRestaurant(showLatestRestaurant)
  }

  // SideEffect runs after every successful recomposition, so Load is sent each time this
  // composable recomposes, including on each keystroke that changes text.
  SideEffect {
    viewModel.sendIntent(SearchAddressRestaurantViewModel.UiIntent.Load)
  }

  // Places must be initialized once the location API key is available
  LaunchedEffect(key1 = state.apiKeyLocation) {
    Timber.d("9999: LaunchEffect")
    // A null key skips initialization; the effect reruns when the key changes, and the
    // isInitialized check keeps a later key from initializing Places a second time.
    state.apiKeyLocation?.let {
      if (!Places.isInitialized()) {
        // Uses the Context captured above and the key's key field, enabling the new Places API.
        Places.initializeWithNewPlacesApiEnabled(localContext, it.key)
      }
    }
  }

  // Remembered here rather than in the view model, so the query survives recomposition but is not
  // restored after the composable leaves composition.
  var text by remember { mutableStateOf("") }
  var isFocused by remember { mutableStateOf(false) }
  // Each keystroke updates the local text and sends a SearchAddress intent with the full new
  // query; onSearch is empty, so Done only triggers the default IME action.
  CustomDockedSearchBar(
    query = text,
    onQueryChange = {
      text = it
      viewModel.sendIntent(SearchAddressRestaurantViewModel.UiIntent.SearchAddress(it))
    },
    onSearch = {},
    active = state.cities.isNotEmpty() || state.addressList.isNotEmpty(),
    onActiveChange = {
      isFocused = it
    },
    modifier = modifier,
    placeholder = {
      SearchBarPlaceHolder(state.isColombia)
    },
    leadingIcon = {
      Icon(
        modifier = Modifier,
        painter = painterResource(id = R.drawable.ic_path),
        contentDescription = "search icon"
      )
    },
    trailingIcon = {
      Icon(
        modifier = Modifier
          .size(dimen48)
          .padding(spacing12),
        painter = painterResource(id = R.drawable.search_bar_icon),
        contentDescription = "search icon"
      )
    },
    shape = RoundedCornerShape(dimen6),
    colors = SearchBarDefaults.colors(
      containerColor = gray_100,
      inputFieldColors =
      SearchBarDefaults.inputFieldColors(
        focusedLeadingIconColor = textPrimary,
        unfocusedLeadingIconColor = textPrimary,
        disabledLeadingIconColor = textPrimary
      )
    ),
    content = {
      Column(
        modifier = Modifier
          .background(color = white)
          .padding(top = spacing8)
          .verticalScroll(rememberScrollState())
          .setTag(SearchBarTags.SUGGEST_RESTAURANTS_LIST),
        verticalArrangement = Arrangement.spacedBy(spacing8)
      ) {
        // Exactly one list is rendered, chosen by isColombia: in Colombia any addresses in state
        // are ignored, elsewhere any cities are.
        Visible(state.isColombia) {
          CustomDockedColombiaContent(state, onClickColombiaCity)
        }

        Visible(!state.isColombia) {
          CustomDockedAddressContent(state, onClickAddress)
        }
      }
    }
  )
}

/**
 * Puts a divider between rows and a spacer after the last one. With three rows (lastIndex 2),
 * indexes 0 and 1 get dividers and index 2 gets an 8-spacing gap.
 */
@Composable
fun SearchBarDividers(
  currentIndex: Int,
  lastIndex: Int
) {
  (currentIndex < lastIndex).VisibilityCase(
    { HorizontalDivider(color = gray_100) },
    { Spacer(modifier = Modifier.height(spacing8)) }
  )
}

/**
 * Lays out the whole screen from config; keyboardHeight and isKeyBoardOpen come from the caller
 * and collapse the header while typing. content is the caller's block shown when the search bar
 * has no suggestions.
 */
@Composable
fun SearchBarRestaurantCompose(
  config: SearchBarConfiguration,
  modifier: Modifier = Modifier,
  keyboardHeight: Int = 0,
  actions: SearchBarActions,
  isKeyBoardOpen: Boolean = false,
  content: (@Composable () -> Unit)? = null
) {
  // Starts true so content shows before the search bar reports; while no delivery type is chosen
  // the search bar is not composed, so it stays true.
  var showLatestRestaurant by remember { mutableStateOf(true) }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Title and selector collapse while the keyboard is open to leave room for the suggestions.
    VerticallyAnimatedVisibility(
      isVisible = !isKeyBoardOpen) {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // getTitle picks a title per delivery type, with a generic one when none is chosen.
        Text(
          modifier = Modifier.padding(start = spacing16),
          text = stringResource(getTitle(config.deliveryType)),
          style = typoH2,
          textAlign = TextAlign.Start
        )
        // Countries with only pick-up get no selector.
        Visible(!config.hasOnlyMop) {
          SearchBarMopLink(actions, config)
        }
      }
    }
    // The pick-up-and-delivery line appears only before a delivery type is chosen and when
    // hasSelectedRestaurant carries a value.
    Visible(config.deliveryType.isNull() && config.hasSelectedRestaurant.isNotNull()) {
      Spacer(modifier = Modifier.height(dimen36))
      Text(
        modifier = Modifier.padding(horizontal = spacing16),
        text = stringResource(R.string.ecommerce_onboarding_text_and, config.deliveryTypeText.pickUpName, config.deliveryTypeText.deliveryName),
        style = typoBodySecondary,
        textAlign = TextAlign.Start
      )
    }

    // Hub branch: with the hub active, delivery inactive and Delivery chosen, the hub panel
    // replaces the search bar, the caller's content and the location button.
    if (config.dlvHubActive && config.dlvActive.not() && config.deliveryType == DeliveryType.Delivery) {
      Spacer(modifier = Modifier.height(spacing80))
      DeliveryHubComposable(
        deliveryTypeName = config.deliveryTypeText,
        onClickButton = { actions.onClickHub() }
      )
    } else {
      // The top gap under the header collapses with the keyboard so the search bar moves up.
      VerticallyAnimatedVisibility(
        isVisible = !isKeyBoardOpen) {
        Spacer(modifier = Modifier.height(spacing80))
      }
      // Children stack in this Box: the search bar aligns to the top center and the location
      // column to the bottom center, over the caller's content.
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The caller's content shows only while the search bar reports no suggestions; a null
        // content draws nothing.
        Visible(showLatestRestaurant) {
          content?.let {
            Spacer(modifier = Modifier.height(400.dp))
            Box(modifier = Modifier.padding(top = spacing40), contentAlignment = Alignment.TopStart) {
              it()
            }
          }
        }
        // The search bar appears only after a delivery type is chosen; its vertical padding drops
        // to zero while the keyboard is open.
        Visible(config.deliveryType.isNotNull()) {
          CustomDockedSearchBar(
            modifier = Modifier
              .align(Alignment.TopCenter)
              .padding(
                horizontal = spacing16,
                vertical = spacing16.takeIf { !isKeyBoardOpen }.orElse { spacing0 }
              ),
            onClickAddress = { actions.onClickAddress(it) },
            onClickColombiaCity = { actions.onClickColombiaCity(it) },
            onShowLatestRestaurant = { showLatestRestaurant = it },
          )
        }
        // Bottom block: a fade strip, the location button, and a keyboard-height spacer, measured
        // to its own height.
        Column(
          modifier = Modifier
            .align(Alignment.BottomCenter)
            .wrapContentHeight()
            .fillMaxWidth()
        ) {
          // A 16-unit gradient from translucent white to white fades whatever sits underneath into
          // the button area.
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .height(dimen16)
              .background(
                brush = Brush.verticalGradient(
                  colors = listOf(white_mid_translucent, white),
                  tileMode = TileMode.Decal
                )
              )
          )
          // Shown once a delivery type is chosen, except Delivery in "CO". For example, "CO" with
          // PickUp shows it, "CO" with Delivery hides it, and any other country with Delivery
          // shows it.
          Visible(
            config.deliveryType.isNotNull() &&
              (config.country != "CO" || config.deliveryType != DeliveryType.Delivery)
          ) {
            // Full-width button, 40 to 48 units tall, with a locate icon; its bottom padding drops
            // to zero while the keyboard is open, and a tap calls onClickMyLocation.
            YellowBorderButton(
              Modifier
                .fillMaxWidth()
                .padding(
                  start = spacing8,
                  end = spacing8,
                  bottom = spacing12.takeIf { !isKeyBoardOpen }.orElse { spacing0 }
                )
                .heightIn(min = dimen40, max = dimen48),
              stringResource(R.string.ecommerce_onboarding_use_user_location),
              BorderButtonConfiguration(
                drawableStart = R.drawable.locate_me_ic,
                contentPadding = PaddingValues(spacing0)
              )
            ) { actions.onClickMyLocation() }
          }
          // Adds keyboardHeight as dp below the button while the keyboard is open, lifting the
          // button above it.
          VerticallyAnimatedVisibility(
            isVisible = isKeyBoardOpen) {
            Spacer(modifier = Modifier.height(keyboardHeight.dp))
          }
        }
      }
    }
  }
}

/**
 * Overlays a check badge on the selected card, aligned top end and nudged 4dp right and 6dp up so
 * it sits over the card's corner.
 */
@Composable
fun DeliveryTypeCardLiteContainer(
  modifier: Modifier = Modifier,
  deliveryTypeName: String,
  isSelected: Boolean,
  @DrawableRes drawableImage: Int
) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    DeliveryTypeCardLite(deliveryTypeName, isSelected, drawableImage)

    Visible(isSelected) {
      Image(
        painter = painterResource(id = UI.drawable.ic_delivery_check),
        contentDescription = "image description",
        modifier = Modifier.align(Alignment.TopEnd).offset(4.dp, (-6).dp).size(dimen16),
        contentScale = ContentScale.Crop
      )
    }
  }
}

@Composable
@Suppress("LongMethod")
fun DeliveryTypeCardLite(
  deliveryTypeName: String,
  isSelected: Boolean,
  @DrawableRes drawableImage: Int
) {

  // Selected cards get a 2dp primary border; unselected ones pass a zero-width white border so the
  // Surface always receives a stroke.
  val border = if (isSelected) BorderStroke(2.dp, colorPrimary) else BorderStroke(0.dp, white)

  // The Surface gives the rounded corners (20 pixels, since the Float overload is in pixels),
  // shadow and border; the card inside uses square corners and fills it.
  Surface(
    shape = RoundedCornerShape(20f),
    shadowElevation = dimen12,
    color = white,
    contentColor = white,
    border = border
  ) {
    // Inner card with white container and content colors, holding the picture and the name.
    ElevatedCard(
      shape = RoundedCornerShape(0f),
      modifier = Modifier.fillMaxWidth(),
      colors = CardDefaults.elevatedCardColors(
        containerColor = white,
        contentColor = white
      )
    ) {
      deliveryTypeCardContent(drawableImage, deliveryTypeName)
    }
  }
}

/**
 * Stateless overload: an input field above a results panel whose visibility follows active. Focus
 * is tracked locally only so Back can clear it.
 */
@Composable
@Suppress("LongMethod", "FunctionMaxLength")
fun CustomDockedSearchBar(
  query: String,
  onQueryChange: (String) -> Unit,
  onSearch: (String) -> Unit,
  active: Boolean,
  onActiveChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,

  placeholder: (@Composable () -> Unit)? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  shape: Shape = SearchBarDefaults.dockedShape,
  colors: SearchBarColors = SearchBarDefaults.colors(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable ColumnScope.() -> Unit
) {
  // A state pair: first tells whether the keyboard is visible, second its height, used below as
  // dp.
  val keyboardVisibilityAndHeight by keyboardVisibilityAndMeasureAsState()
  val manager: FocusManager = LocalFocusManager.current
  // Mirrors the input field's focus so the BackHandler below can depend on it.
  var isInputFocused by remember { mutableStateOf(false) }

  Box(
    modifier = Modifier
      .background(color = transparent, shape = shape)
      .wrapContentSize()
      .padding(horizontal = spacing4)
  ) {
    Column(
      modifier = modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The wrapper records focus locally before forwarding it, so the BackHandler and the caller
      // both see every focus change.
      SearchBarInputField(
        query = query,
        onQueryChange = onQueryChange,
        onSearch = onSearch,
        onActiveChange = {
          isInputFocused = it
          onActiveChange(it)
        },
        modifier = Modifier.background(color = gray_100, shape = RoundedCornerShape(dimen6)),
        enabled = enabled,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = colors.inputFieldColors,
        interactionSource = interactionSource
      )
      // The results panel expands and collapses over 600 milliseconds as active changes.
      VerticallyAnimatedVisibility(
        durationMillis = 600,
        isVisible = active
      ) {
        // Bottom padding is 32 spacing with the keyboard hidden and the keyboard height in dp
        // while it is shown, so the last rows can sit above the keyboard.
        Column(
          modifier = Modifier.padding(
            bottom = spacing32.takeIf { keyboardVisibilityAndHeight.first.not() }
              .orElse { keyboardVisibilityAndHeight.second.dp }
          ),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) { content() }
      }
    }
  }
  // Enabled only while the results are open and the field has focus. Back then clears focus and
  // does not navigate away.
  BackHandler(active && isInputFocused) { manager.clearFocus() }
}

/**
 * One-line text field with Material decoration; focus changes are reported through onActiveChange.
 * Done calls onSearch with the current query and then runs the default Done action.
 */
@Composable
@Suppress("LongMethod", "FunctionMaxLength")
private fun SearchBarInputField(
  query: String,
  onQueryChange: (String) -> Unit,
  onSearch: (String) -> Unit,
  onActiveChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  placeholder: (@Composable () -> Unit)? = null,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  colors: TextFieldColors = SearchBarDefaults.inputFieldColors(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
  // Remembered so the same requester serves the focus modifier and the accessibility click action
  // below.
  val requester = remember { FocusRequester() }
  // The container slot is empty, so only the modifier's gray rounded background is drawn behind
  // the text, placeholder and icons.
  BasicTextField(
    value = query,
    onValueChange = onQueryChange,
    modifier = modifier
      .height(dimen36)
      .fillMaxWidth()
      .focusRequester(requester)
      .onFocusChanged { onActiveChange(it.isFocused) }
      .semantics {
        // Gives accessibility services a click action that focuses the field; returning true marks
        // the action as handled.
        onClick {
          requester.requestFocus()
          true
        }
      }
      .setTag(SearchBarTags.SEARCH_ADDRESS_TEXT_FIELD),
    enabled = enabled,
    singleLine = true,
    textStyle = typoBody,
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = { onSearch(query); defaultKeyboardAction(ImeAction.Done) }),
    interactionSource = interactionSource,
    decorationBox = @Composable { innerTextField ->
      TextFieldDefaults.DecorationBox(
        value = query,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon?.let { { it() } },
        shape = SearchBarDefaults.dockedShape,
        colors = colors,
        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
          start = spacing0,
          top = spacing6,
          bottom = spacing6
        ),
        container = {}
      )
    }
  )
}

/**
 * Maps the delivery type to a title string resource; the when covers null and both enum values, so
 * every case returns a resource.
 */
@Composable
private fun getTitle(type: DeliveryType?): Int {
  return when (type) {
    null -> R.string.ecommerce_onboarding_title
    DeliveryType.PickUp -> R.string.ecommerce_onboarding_title_pickup
    DeliveryType.Delivery -> R.string.ecommerce_onboarding_title_delivery
  }
}

/**
 * Colombia's city suggestions, one row a city with a divider between rows; a tap hands the city on.
 */
@Composable
private fun CustomDockedColombiaContent(
  state: SearchAddressRestaurantViewModel.UiState,
  onClickColombiaCity: (ColombiaCity) -> Unit
) {
  // Renders one clickable row per city in list order; an empty list draws nothing.
  state.cities.forEachIndexed { index, city ->
    ColombiaCityItem(
      modifier = Modifier
        .setTag(SearchBarTags.SUGGEST_RESTAURANTS_ITEM)
        .clickable { onClickColombiaCity(city) }
        .padding(horizontal = spacing16, vertical = spacing8),
      item = city
    )
    // Separates this row from the next, or ends the list with a gap after the last row.
    SearchBarDividers(currentIndex = index, lastIndex = state.cities.lastIndex)
  }
}

/**
 * The predicted addresses, one row each with its walking distance; a tap hands the address on.
 */
@Composable
private fun CustomDockedAddressContent(
  state: SearchAddressRestaurantViewModel.UiState,
  onClickAddress: (PredictedAddress) -> Unit
) {
  // One clickable row per predicted address, with the address as text, its complement as subtext
  // and its distance; an empty list draws nothing.
  state.addressList.forEachIndexed { index, address ->
    AddressItem(
      modifier = Modifier
        .clickable { onClickAddress(address) }
        .padding(horizontal = spacing16, vertical = spacing8),
      text = address.address,
      subText = address.complementAddress,
      distance = address.distance
    )
    // Same divider rule as the city list, measured against the address list.
    SearchBarDividers(currentIndex = index, lastIndex = state.addressList.lastIndex)
  }
}

/**
 * The choice between pick-up and delivery under the title, the chosen card marked; shown only where
 * the country has more than pick-up (see its caller).
 */
@Composable
private fun SearchBarMopLink(actions: SearchBarActions, config: SearchBarConfiguration) {
  // Two cards in one row, each weighted 1 so they split the width equally, 12 spacing apart.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = spacing16, vertical = spacing16),
    horizontalArrangement = Arrangement.spacedBy(spacing12)
  ) {
    // A tap reports PickUp; it is marked selected only when config's type equals PickUp, so a null
    // type marks neither card.
    DeliveryTypeCardLiteContainer(
      modifier = Modifier
        .weight(1f)
        .clickable { actions.onClickDeliveryType(DeliveryType.PickUp) },
      deliveryTypeName = config.deliveryTypeText.pickUpName,
      isSelected = config.deliveryType == DeliveryType.PickUp,
      drawableImage = R.drawable.ic_pickup_restaurant
    )
    // A tap reports Delivery; marked selected only when config's type equals Delivery.
    DeliveryTypeCardLiteContainer(
      modifier = Modifier
        .weight(1f)
        .clickable { actions.onClickDeliveryType(DeliveryType.Delivery) },
      deliveryTypeName = config.deliveryTypeText.deliveryName,
      isSelected = config.deliveryType == DeliveryType.Delivery,
      drawableImage = R.drawable.ic_delivery_motorcycle
    )
  }
}

/**
 * A delivery type card's picture over its name.
 */
@Composable
private fun deliveryTypeCardContent(@DrawableRes drawableImage: Int, deliveryTypeName: String) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(spacing12),
    verticalArrangement = Arrangement.spacedBy(spacing8),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The picture has no content description; the name shown under it carries the text.
    Image(
      painter = painterResource(id = drawableImage),
      contentDescription = null,
      modifier = Modifier.size(dimen40)
    )
    Text(text = deliveryTypeName, style = typoBody, color = textPrimary)
  }
}
