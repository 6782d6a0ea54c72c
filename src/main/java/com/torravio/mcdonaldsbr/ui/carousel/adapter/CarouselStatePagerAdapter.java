/*
 * Supplies the carousel's pages. Each page is a new fragment that the factory builds from the item
 * at that position, wired so a tap reports the page index, and kept in fragmentList for lookup by
 * position. Replacing the items and returning POSITION_NONE make the pager rebuild every page on
 * notifyDataSetChanged. destroyItem removes fragments, and instantiateItem drops restored ones, so
 * pages come from getItem and not from saved state.
 */
package com.torravio.mcdonaldsbr.ui.carousel.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torravio.mcdonaldsbr.ui.carousel.Carousel;
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFactory;
import com.torravio.mcdonaldsbr.ui.carousel.CarouselFragment;

import java.util.ArrayList;
import java.util.List;

public class CarouselStatePagerAdapter extends FragmentPagerAdapter {

  private final CarouselFactory carouselFactory;
  private List<Object> itemList = new ArrayList<>();
  private List<CarouselFragment> fragmentList = new ArrayList<>();
  private Carousel.OnItemClickListener onItemClickListener;
  private final FragmentManager fm;

  public CarouselStatePagerAdapter(FragmentManager fm, CarouselFactory carouselFactory) {
    super(fm);
    this.fm = fm;
    this.carouselFactory = carouselFactory;
  }

  @Override
  public Fragment getItem(int position) {
    CarouselFragment carouselFragment = carouselFactory.createCarouselFragment(itemList.get(position));
    // position is captured here, so the listener reports the index this fragment was built for.
    carouselFragment.setOnItemClickListener(view -> {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(view, position);
      }
    });
    // fragmentList is indexed by page position and pages may be built out of order; with size 1
    // and position 3, nulls fill indexes 1 and 2, then the fragment goes at 3.
    if (position < fragmentList.size()) {
      fragmentList.set(position, carouselFragment);
    } else {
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
    // This is the tag FragmentPagerAdapter gives its fragments, built from the container id and
    // the item id, so it finds the fragment the superclass would reuse.
    Fragment restored =
        fm.findFragmentByTag("android:switcher:" + container.getId() + ":" + getItemId(position));
    if (restored != null && restored != retrieveFragmentPosition(position)) {
      fm.beginTransaction().remove(restored).commitNowAllowingStateLoss();
    }
    return super.instantiateItem(container, position);
  }

  public Fragment retrieveFragmentPosition(int position) {
    if (position < fragmentList.size()) {
      return fragmentList.get(position);
    }
    return null;
  }

  @Override
  public int getCount() {
    return itemList.size();
  }

  @Override public void destroyItem(ViewGroup container, int position,
      Object object) {
    // Removes rather than detaches, so a page that leaves the kept range is built again through
    // getItem when it returns.
    fm.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
  }

  public void addItems(List<Object> items) {
    // Replaces the whole list instead of appending; getCount follows the new list at once.
    this.itemList = items;
    notifyDataSetChanged();
  }

  @Override public int getItemPosition(Object object) {
    // Every page counts as gone on each data change, so all pages are destroyed and rebuilt from
    // the new items.
    return POSITION_NONE;
  }

  public void setOnItemClickListener(Carousel.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
}
