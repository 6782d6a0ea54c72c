/*
 * Shows one Intro slide. newInstance puts the Intro into the argument Bundle, and introExtra reads
 * it back on each use. onCreateView moves the icon and text block for text slides, and
 * onViewCreated then fills the inflated views with local images and text or with a remote image.
 */
package com.torravio.mcdonaldsbr.modules.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import arrow.core.NonFatal
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

open class IntroSlidePageFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val root = inflater.inflate(R.layout.intro_layout, container, false)
    // A text slide is aligned to the parent's top with a top margin of TOP_MARGIN_TEXT, which
    // setMargins takes as pixels, 100.
    if (introExtra.isText) {
      val layout = root.findViewById<View>(R.id.layoutIcoText) as RelativeLayout
      val params = layout.layoutParams as RelativeLayout.LayoutParams
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
      params.setMargins(0, TOP_MARGIN_TEXT, 0, 0)
      layout.layoutParams = params
    }
    return root
  }

  private val introExtra: Intro
    get() = arguments?.getSerializable(EXTRA_RESOURCE_ID) as Intro

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setResources(introExtra)
  }

  private fun setResources(intro: Intro) {
    val resourceId: Int? = intro.resourceId
    // A resource id marks a local slide; otherwise only the url image is shown and the text view
    // is left unchanged.
    if (resourceId != null) {
      val tutoralImage: Int? = resourceId
      tutoralImage?.let {
        try {
          requireView().findViewById<ImageView>(R.id.mcImage)!!.setImageResource(it)
          // A missing icon id sets resource 0.
          requireView().findViewById<ImageView>(R.id.mcIco)!!.setImageResource(intro.resTutorialIcon?:0)
        } catch (throwable: Throwable) {
          // Non-fatal errors from setting the images are swallowed, so the text is still set
          // below; fatal errors are rethrown.
          if(NonFatal(throwable)) {

          } else {
            throw throwable
          }
        }
      }

      requireView().findViewById<TextView>(R.id.textTutorial)!!.text = intro.resTutorialText
    } else {
      intro.url.isNotNullAndNotEmpty {
        requireView().findViewById<ImageView>(R.id.mcImage)?.let { imageView ->
          imageView.load(it, R.drawable.placeholder_mcd2, 0)
        }
      }
    }
  }

  companion object {

    private const val EXTRA_RESOURCE_ID = "EXTRA_RESOURCE_ID"
    private const val TOP_MARGIN_TEXT = 100
    private const val ZERO_MARGIN_TEXT = 0

    fun newInstance(intro: Intro): IntroSlidePageFragment {
      val fragment = IntroSlidePageFragment()
      val bundle = Bundle()
      bundle.putSerializable(EXTRA_RESOURCE_ID, intro)
      fragment.arguments = bundle
      return fragment
    }
  }
}
