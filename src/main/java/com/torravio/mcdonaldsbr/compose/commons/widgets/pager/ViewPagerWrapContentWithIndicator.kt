/*
 * Shows a horizontal pager of count pages with a dot indicator, kept in step with a page index the
 * caller owns. ViewPagerWrapContentWithIndicator owns one PagerState and passes it down to either
 * ContentColumn, which stacks the pager above the dots, or ContentOverlapped, which draws the dots
 * over the bottom of the pager. Both use HorizontalList for the pager itself. Page changes flow up
 * through changePage, a new currentPage flows down as a jump, and an optional timer advances pages
 * by itself.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.model.ViewPagerConfig
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * count must match what content can draw, since the pager asks content for every index from 0 to
 * count minus one.
 */
@Composable
fun ViewPagerWrapContentWithIndicator(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(spacing0),
    count: Int,
    currentPage: Int = 0,
    scrollConfig: ViewPagerConfig.ScrollConfig = ViewPagerConfig.ScrollConfig(),
    changePage: (Int) -> Unit = {},
    content: @Composable (Int) -> Unit
) {
    // The pageCount lambda reads count each time it is called, so a new count takes effect without
    // a new state. initialPage is used only when the state is first remembered.
    val pagerState = rememberPagerState(initialPage = currentPage, pageCount = { count })
    // This effect is keyed on the page the pager is showing, so it reruns each time that page
    // changes and reports the new page to the caller.
    LaunchedEffect(pagerState.currentPage) {
        // It also runs on first composition, so the caller is told the initial page once.
        changePage(pagerState.currentPage)
    }
    // A new currentPage from the caller moves the pager there; a swipe alone is not undone. With
    // auto-scroll on, the pager is not moved, so the timer keeps control of the position.
    LaunchedEffect(currentPage) {
        if (scrollConfig.autoScrollEnabled.not()) {
            pagerState.scrollToPage(currentPage)
        }
    }
    // When auto-scroll is switched off, this block leaves composition and Compose cancels its
    // effect, which stops the timer.
    if (scrollConfig.autoScrollEnabled) {
        // Toggling the key restarts the effect, which advances the pager every 3 seconds
        var key by remember { mutableStateOf(false) }
        LaunchedEffect(key) {
            launch {
                delay(3000)
                // The next page wraps around: with count 3, page 1 goes to 2 and page 2 goes to 0.
                // It is read after the delay, so a swipe during the wait sets the starting point.
                val nextPage =
                    if (pagerState.currentPage < count - 1) pagerState.currentPage + 1 else 0
                pagerState.animateScrollToPage(nextPage)
                // The key flips only after the animation ends, so the next wait starts once the
                // scroll is done.
                key = !key
            }
        }
    }

    // Both layouts share the same pagerState, so the dots follow swipes, caller jumps and timer
    // moves alike.
    when (scrollConfig.dotsOverlapping) {
        true -> {
            ContentOverlapped(
                modifier = modifier,
                paddingValues = paddingValues,
                count = count,
                userScrollEnabled = scrollConfig.userScrollEnabled,
                pagerState = pagerState,
                content = content
            )
        }

        false -> {
            ContentColumn(
                modifier = modifier,
                paddingValues = paddingValues,
                count = count,
                userScrollEnabled = scrollConfig.userScrollEnabled,
                pagerState = pagerState,
                content = content
            )
        }
    }
}

@Composable
private fun ContentColumn(
    modifier: Modifier,
    paddingValues: PaddingValues,
    count: Int,
    userScrollEnabled: Boolean,
    pagerState: PagerState,
    content: @Composable ((Int) -> Unit)
) {
    // The caller's modifier comes before the padding, so a fixed height from the caller includes
    // the padding and the content sits inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager whatever height the Column has left after the dots are
        // measured.
        HorizontalList(
            modifier = Modifier.weight(1f),
            userScrollEnabled = userScrollEnabled,
            pagerState = pagerState,
            content = content
        )
        DotsIndicator(
            modifier = Modifier.padding(top = spacing8, bottom = spacing24),
            count = count,
            selectedIndex = pagerState.currentPage
        )
    }
}

@Composable
private fun ContentOverlapped(
    modifier: Modifier,
    paddingValues: PaddingValues,
    count: Int,
    userScrollEnabled: Boolean,
    pagerState: PagerState,
    content: @Composable ((Int) -> Unit)
) {
    // Here the padding comes before the caller's modifier, so it is added outside any size the
    // caller sets, unlike in ContentColumn.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(paddingValues)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalList(
            userScrollEnabled = userScrollEnabled,
            pagerState = pagerState,
            content = content
        )
        // Because the dots are drawn after the pager, they sit on top of the pages at the bottom
        // centre, lifted by spacing24.
        DotsIndicator(
            modifier = Modifier
                .padding(bottom = spacing24)
                .align(Alignment.BottomCenter),
            count = count,
            selectedIndex = pagerState.currentPage
        )
    }
}

@Composable
private fun HorizontalList(
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean,
    pagerState: PagerState,
    content: @Composable ((Int) -> Unit)
) {
    // beyondViewportPageCount composes up to three extra pages on each side of the visible ones,
    // so nearby pages are ready before a swipe or auto-scroll reaches them.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .then(modifier),
        beyondViewportPageCount = 3,
        userScrollEnabled = userScrollEnabled
    ) { page -> content(page) }
}

@PreviewLightDark
@Composable
private fun ViewPagerWrapContentWithIndicatorOverlappedPreview() {
    // No content is passed to the scaffold, so this preview shows only the scaffold.
    BaseScaffold {
    }
}

@Composable
@PreviewLightDark
private fun ViewPagerWrapContentWithIndicatorColumnPreview() {
    val localConfiguration = LocalConfiguration.current
    BaseScaffold {
        val config = ViewPagerConfig.ScrollConfig(
            userScrollEnabled = true
        )
        // The height is 40 percent of the screen height; on a screen 800 dp tall that is 320 dp.
        ViewPagerWrapContentWithIndicator(
            modifier = Modifier.height((localConfiguration.screenHeightDp * 0.4).dp),
            count = 3,
            currentPage = 1,
            scrollConfig = config,
            content = { _ ->

            }
        )
    }
}
