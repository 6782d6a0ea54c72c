/*
 * Gives fragments a view-binding layout that holds one ComposeView and fills it with the
 * subclass's Compose UI wrapped in BaseScaffold. The binding comes from getBinding, and
 * onViewCreated then sets the composition strategy and content, so ScreenContent is composed only
 * after the parent's onViewCreated has run.
 */
package com.torravio.mcdonaldsbr.compose.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.torravio.mcdonaldsbr.compose.commons.widgets.base.BaseScaffold
import com.torravio.mcdonaldsbr.databinding.FragmentBaseComposeBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragmentLifecycleOwner

/**
 * Base fragment for implement a Jetpack compose widgets.
 */
abstract class EcommerceBaseComposeFragmentLifecycleOwner :
    EcommerceBaseFragmentLifecycleOwner<FragmentBaseComposeBinding>() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseComposeBinding =
        FragmentBaseComposeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Disposing when the view tree's lifecycle is destroyed ties the composition to the
            // fragment's view, so it is released when the view is torn down even if the fragment
            // instance survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Every screen built on this base gets the same BaseScaffold around it, and
                // subclasses supply only the inner content.
                BaseScaffold {
                    ScreenContent()
                }
            }
        }
    }

    @Composable
    protected abstract fun ScreenContent()
}
