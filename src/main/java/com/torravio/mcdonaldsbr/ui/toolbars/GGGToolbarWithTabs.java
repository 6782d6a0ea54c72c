/*
 * A toolbar with two text tabs, each paired with a selector view that is shown only while its tab
 * is selected. setUpTabLayout sets the labels, the initial selection and the click handlers. A
 * click marks its own tab selected, swaps the selector visibility and then tells the listener
 * whether the first tab was picked. The handlers read the listener field when clicked, so it can
 * be set before or after setup.
 */
package com.torravio.mcdonaldsbr.ui.toolbars;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.torravio.mcdonaldsbr.R;

public class GGGToolbarWithTabs extends GGGToolbar {

  @Bind(R.id.tabLayout) View tabLayout;
  @Bind(R.id.firstTab) TextView firstTab;
  @Bind(R.id.secondTab) TextView secondTab;
  @Bind(R.id.firstTabSelector) View firstTabSelector;
  @Bind(R.id.secondTabSelector) View secondTabSelector;

  private OnTabClickListener onTabClickListener;

  public GGGToolbarWithTabs(Context context) {
    super(context);
  }

  public GGGToolbarWithTabs(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected int getToolbarLayout() {
    return R.layout.toolbar_with_tabs_layout;
  }

  public void setUpTabLayout(boolean firstSelectedTab, int nameTab1,
      int nameTab2) {

    // A zero resource id skips that tab, leaving its text, state, selector and handler as the
    // layout defined them. Example: setUpTabLayout(false, R.string.a, 0) deselects the first tab
    // and hides its selector, but the second tab keeps its layout defaults, so neither tab may
    // look selected.
    if (nameTab1 != 0) {
      firstTab.setText(nameTab1);
      firstTab.setSelected(firstSelectedTab);
      firstTabSelector.setVisibility(firstSelectedTab ? View.VISIBLE : View.GONE);

      firstTab.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          firstTab.setSelected(true);
          secondTab.setSelected(false);
          firstTabSelector.setVisibility(View.VISIBLE);
          secondTabSelector.setVisibility(View.GONE);

          // The listener is optional, so a click still updates both tabs when no listener has been
          // set.
          if (onTabClickListener != null) onTabClickListener.onTabClick(true);
        }
      });
    }

    if (nameTab2 != 0) {
      secondTab.setText(nameTab2);
      secondTab.setSelected(!firstSelectedTab);
      secondTabSelector.setVisibility(firstSelectedTab ? View.GONE : View.VISIBLE);

      secondTab.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          secondTab.setSelected(true);
          firstTab.setSelected(false);
          secondTabSelector.setVisibility(View.VISIBLE);
          firstTabSelector.setVisibility(View.GONE);

          if (onTabClickListener != null) onTabClickListener.onTabClick(false);
        }
      });
    }
  }

  public void setTabBackgroundColor(@ColorInt int color) {
    firstTab.setBackgroundColor(color);
    secondTab.setBackgroundColor(color);
  }

  public void setTabTextColor(@ColorInt int color) {
    firstTab.setTextColor(color);
    secondTab.setTextColor(color);
    // The selector bars take the same color as the tab labels.
    firstTabSelector.setBackgroundColor(color);
    secondTabSelector.setBackgroundColor(color);
  }

  public void setTabVisibility(boolean visible) {
    // INVISIBLE rather than GONE, so the hidden tabs still take up their space in the layout.
    tabLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  public void setOnTabSelectedListener(OnTabClickListener onTabClickListener) {
    this.onTabClickListener = onTabClickListener;
  }

  public interface OnTabClickListener {
    void onTabClick(boolean isFirstTab);
  }
}
