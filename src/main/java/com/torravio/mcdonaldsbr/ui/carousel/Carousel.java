/*
 * A ViewPager that shows one fragment per item. initViews must run first: it stores the factory
 * and builds the adapter that all later calls go through. addItems, setOnItemClickListener and
 * moveToNextItem do nothing before that, while bind and retrieveCurrentItem need the factory and
 * adapter to exist. moveToNextItem steps one page and wraps to the start.
 */
package com.torravio.mcdonaldsbr.ui.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.torravio.mcdonaldsbr.ui.carousel.adapter.CarouselStatePagerAdapter;

import java.util.List;

public class Carousel extends ViewPager {

  private CarouselStatePagerAdapter mPagerAdapter;
  private CarouselFactory carouselFactory;
  /**
   * Only stored and returned here; nothing in this class changes paging because of it.
   */
  private boolean isAutoDragging = false;

  public Carousel(Context context) {
    super(context);
  }

  public Carousel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initViews(FragmentManager fm, CarouselFactory carouselFactory) {
    this.carouselFactory = carouselFactory;
    mPagerAdapter = new CarouselStatePagerAdapter(fm, carouselFactory);
    setAdapter(mPagerAdapter);
  }

  public void addItems(List<Object> items) {
    if (mPagerAdapter != null && items != null) {
      mPagerAdapter.addItems(items);
    }
  }

  /**
   * Registers which fragment class renders items of the given type; the adapter's pages are built
   * through this same factory.
   */
  public void bind(Class type, Class<? extends CarouselFragment<?>> itemRendererClass) {
    carouselFactory.bind(type, itemRendererClass);
  }

  public Fragment retrieveCurrentItem() {
    return mPagerAdapter.retrieveFragmentPosition(getCurrentItem());
  }

  public void moveToNextItem() {
    if (mPagerAdapter != null) {
      // Wraps after the last page: with 3 items on page 2, position 3 is out of range and becomes
      // 0; with no items, 1 >= 0 also gives 0.
      int position = getCurrentItem() + 1;
      if (position >= mPagerAdapter.getCount()) {
        position = 0;
      }
      setCurrentItem(position);
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    if (mPagerAdapter != null) {
      mPagerAdapter.setOnItemClickListener(onItemClickListener);
    }
  }

  public boolean isAutoDragging() {
    return isAutoDragging;
  }

  public void setAutoDragging(boolean autoDragging) {
    isAutoDragging = autoDragging;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}
