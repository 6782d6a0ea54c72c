package com.torravio.mcdonaldsbr.oldApp.ui.carousel.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torravio.mcdonaldsbr.oldApp.ui.carousel.Carousel;
import com.torravio.mcdonaldsbr.oldApp.ui.carousel.CarouselFactory;
import com.torravio.mcdonaldsbr.oldApp.ui.carousel.CarouselFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page's fragment is built by the factory and tracked by position, so the carousel can look
 * up the current one.
 */
public class CarouselStatePagerAdapter extends FragmentPagerAdapter {

  private List<Object> itemList = new ArrayList<>();
  private List<CarouselFragment> fragmentList = new ArrayList<>();
  private Carousel.OnItemClickListener onItemClickListener;
  private final FragmentManager fm;
  private final CarouselFactory carouselFactory;

  public CarouselStatePagerAdapter(FragmentManager fm, CarouselFactory carouselFactory) {
    super(fm);
    this.fm = fm;
    this.carouselFactory = carouselFactory;
  }

  /**
   * Each page's click callback captures its own position, so the outer listener receives the page
   * index.
   */
  @Override public Fragment getItem(final int position) {
    CarouselFragment carouselFragment = carouselFactory.createCarouselFragment(itemList.get(position));
    carouselFragment.setOnItemClickListener(view -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(view, position);
      }
    });
    // A recreated page replaces its old entry. A position beyond the list's end is padded up to its
    // slot, so indexes stay aligned when pages are created out of order.
    if (position < fragmentList.size()) {
      fragmentList.set(position, carouselFragment);
    }
    else {
      while (fragmentList.size() < position) {
        fragmentList.add(null);
      }
      fragmentList.add(carouselFragment);
    }
    return carouselFragment;
  }

  /**
   * A page that the fragment manager restored (after a rotation or a process restore) has no item
   * and no click listener; it is removed first, so the pager builds that page again in getItem.
   */
  @Override public Object instantiateItem(ViewGroup container, int position) {
    Fragment restored =
        fm.findFragmentByTag("android:switcher:" + container.getId() + ":" + getItemId(position));
    if (restored != null && restored != retrieveFragmentPosition(position)) {
      fm.beginTransaction().remove(restored).commitNowAllowingStateLoss();
    }
    return super.instantiateItem(container, position);
  }

  public Fragment retrieveFragmentPosition(int position) {
    Fragment fragment = null;
    if (position < fragmentList.size()) {
      fragment = fragmentList.get(position);
    }
    return fragment;
  }

  @Override public int getCount() {
    return itemList.size();
  }

  /**
   * The caller's list is kept by reference, so later changes to it alter getCount.
   */
  public void addItems(List<Object> itemList) {
    this.itemList = itemList;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(Carousel.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so new
   * items appear.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  /**
   * The fragment is removed outright instead of detached, and committed immediately even after
   * state saving.
   */
  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    fm.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
  }
}
