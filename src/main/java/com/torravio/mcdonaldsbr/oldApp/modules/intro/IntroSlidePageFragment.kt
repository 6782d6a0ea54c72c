/*
 * Shows one intro carousel page built from the Intro in its arguments. On text layout pages,
 * onCreateView pins the icon and text block to the top of the parent with a 100 top margin.
 * onViewCreated then fills the views. Resource pages get an image, an icon and a text. Url pages
 * get a remotely loaded image with a placeholder.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import arrow.core.Either

import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class IntroSlidePageFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.intro_layout, container, false)
        if (getIntroExtra().isText) {
            val layout =
                rootView.findViewById<View>(R.id.layoutIcoText) as RelativeLayout
            val params = layout.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.setMargins(ZERO_MARGIN_TEXT, TOP_MARGIN_TEXT, ZERO_MARGIN_TEXT, ZERO_MARGIN_TEXT)
            layout.layoutParams = params
        }
        return rootView
    }

    /**
     * Deserialized from the arguments on each call; the arguments survive recreation, so the page
     * rebuilds the same way.
     */
    private fun getIntroExtra() = arguments?.getSerializable(EXTRA_RESOURCE_ID) as Intro

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setResources(getIntroExtra())
    }

    private fun setResources(intro: Intro) {
        // A non-null resourceId marks a tutorial page; otherwise only the url is used.
        intro.resourceId?.let {
            // Non-fatal failures while setting the images are ignored
            Either.catch {
                requireView().findViewById<ImageView>(R.id.mcImage)!!.setImageResource(it)
                requireView().findViewById<ImageView>(R.id.mcIco)!!
                    .setImageResource(intro.resTutorialIcon ?: 0)
            }

            // Text is set outside the Either.catch, so a failure here is not swallowed.
            view?.findViewById<TextView>(R.id.textTutorial)!!.text = intro.resTutorialText
        } ?: run {
            // A null or empty url leaves the image as inflated.
            intro.url.isNotNullAndNotEmpty { url ->
                view?.findViewById<ImageView>(R.id.mcImage)?.load(url, R.drawable.placeholder_mcd2, 0)
            }
        }
    }

    companion object {
        private const val ZERO_MARGIN_TEXT = 0
        private const val TOP_MARGIN_TEXT = 100
        private const val EXTRA_RESOURCE_ID = "EXTRA_RESOURCE_ID"

        /**
         * Stores the Intro as a Serializable argument, so it is restored when the fragment is
         * recreated.
         */
        fun newInstance(intro: Intro): IntroSlidePageFragment {
            val introSlidePageFragment = IntroSlidePageFragment()
            val arguments = Bundle()
            arguments.putSerializable(EXTRA_RESOURCE_ID, intro)
            introSlidePageFragment.arguments = arguments
            return introSlidePageFragment
        }
    }
}
