/*
 * ViewPager that pages through a list of items, each shown by a fragment that a CarouselFactory
 * builds through CarouselStatePagerAdapter. initViews must be called first, because it creates the
 * adapter and stores the factory. Until then addItems, setOnItemClickListener and moveToNextItem
 * do nothing, while bind and retrieveCurrentItem throw NullPointerException. The auto-dragging
 * flag is only stored here for callers to read.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.torravio.mcdonaldsbr.oldApp.ui.carousel.adapter.CarouselStatePagerAdapter;

import java.util.List;

public class Carousel extends ViewPager {

  private CarouselStatePagerAdapter mPagerAdapter;
  private boolean isAutoDragging = false;
  private CarouselFactory carouselFactory;

  public Carousel(Context context) {
    super(context);
  }

  public Carousel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initViews(FragmentManager fm, CarouselFactory carouselFactory) {
    this.carouselFactory = carouselFactory;
    mPagerAdapter =
        new CarouselStatePagerAdapter(fm, carouselFactory);
    setAdapter(mPagerAdapter);
  }

  public void addItems(List<Object> itemList) {
    if (mPagerAdapter != null && itemList != null) {
      mPagerAdapter.addItems(itemList);
    }
  }

  public void bind(Class itemClass, Class<? extends CarouselFragment<?>> fragmentClass) {
    carouselFactory.bind(itemClass, fragmentClass);
  }

  public Fragment retrieveCurrentItem() {
    // Returns null when the adapter has not yet built the page at the current position.
    return mPagerAdapter.retrieveFragmentPosition(getCurrentItem());
  }

  public void moveToNextItem() {
    if (mPagerAdapter != null) {
      int nextItemPosition = getCurrentItem() + 1;
      // Wraps around: on the last of 4 items (index 3), the next position becomes 0.
      if (nextItemPosition >= mPagerAdapter.getCount()) nextItemPosition = 0;
      setCurrentItem(nextItemPosition);
    }
  }

  public void setOnItemClickListener(Carousel.OnItemClickListener onItemClickListener) {
    if(mPagerAdapter != null) mPagerAdapter.setOnItemClickListener(onItemClickListener);
  }

  public boolean isAutoDragging() {
    return isAutoDragging;
  }

  public void setAutoDragging(boolean autoDragging) {
    this.isAutoDragging = autoDragging;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}
