/*
 * Shows a full-screen horizontal pager with a dot indicator overlaid at the bottom centre. The
 * caller drives the page through currentPage and hears about changes through changePage. The pager
 * state is created once. One effect scrolls it whenever currentPage changes, and another streams
 * the state's current page back to the caller. Swiping is off by default, so pages normally move
 * only when the caller changes currentPage.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.black02
import com.norvevex.mcdonalds.core_ui.compose.themes.blue
import com.norvevex.mcdonalds.core_ui.compose.themes.greenSuccess
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * The caller's modifier goes on the pager itself, while paddingValues and backgroundColor apply to
 * the surrounding Box.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ViewPagerFullScreenWithIndicator(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    count: Int,
    currentPage: Int,
    userScrollEnabled: Boolean = false,
    backgroundColor: Color = white,
    changePage: (Int) -> Unit = {},
    content: @Composable PagerScope.(Int) -> Unit
){
    // currentPage only sets the first page here, and later changes go through the effect below.
    // The count lambda is read again by the state, so a new count reaches the pager.
    val pagerState = rememberPagerState(currentPage) {
        count
    }

    LaunchedEffect(currentPage) {
        pagerState.scrollToPage(currentPage)
    }
    // Keyed on the state, so collection starts once. snapshotFlow emits the starting page first
    // and then each distinct change, so changePage also fires at first composition.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { changePage(it) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(paddingValues)
    ){
        HorizontalPager(
            state = pagerState, modifier = Modifier
                .fillMaxSize()
                .then(modifier),
            userScrollEnabled = userScrollEnabled
        ) { page ->
            // Content is rendered for each page's own index
            content(page)
        }
        // Drawn after the pager so it sits on top, and it follows swipes as well as scrolls set by
        // the caller.
        DotsIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = spacing24), count = count, selectedIndex = pagerState.currentPage
        )
    }
}

@Composable
private fun ViewPagerFullScreenWithIndicatorPreview() {
    BaseScaffold {
        // With swiping disabled and no changePage, the preview stays on page 1.
        ViewPagerFullScreenWithIndicator(
            count = 4, currentPage = 1,
        ) { page ->
            when(page){
                0 -> Column(Modifier.fillMaxSize().background(white)) {  }
                1 -> Column(Modifier.fillMaxSize().background(black02)) {  }
                2 -> Column(Modifier.fillMaxSize().background(greenSuccess)) {  }
                3 -> Column(Modifier.fillMaxSize().background(blue)) {  }
            }
        }
    }
}
