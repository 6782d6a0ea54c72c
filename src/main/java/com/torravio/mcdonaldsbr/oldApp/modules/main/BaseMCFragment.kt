package com.torravio.mcdonaldsbr.oldApp.modules.main

import androidx.fragment.app.Fragment

/**
 * Base of the older main screen's web sections (McWebViewFragment, WebviewAreaFragment).
 */
abstract class BaseMCFragment : Fragment()
