package com.torravio.macentrega.components.custom;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.CardRecommendedAdapter;

/**
 * Page transformer of the cart's recommended cards: the card in front is raised, the cards beside
 * it lower as they move away.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float BASE_ELEVATION = 4f;
    private static final float MAX_ELEVATION_FACTOR = 2f;

    private final ViewPager viewPager;
    private final CardRecommendedAdapter adapter;

    public ShadowTransformer(ViewPager viewPager, CardRecommendedAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    @Override
    public void transformPage(View page, float position) {
        // Each page is the item layout that holds the card, so the card is looked up inside it.
        CardView card = page.findViewById(R.id.cardView);
        if (card != null) {
            float offset = Math.min(1f, Math.abs(position));
            card.setCardElevation(BASE_ELEVATION * (1 + MAX_ELEVATION_FACTOR * (1 - offset)));
        }
    }
}
