/*
 * Pager adapter that builds one carousel fragment per item through the shared factory and forwards
 * page clicks with their position. Because getItemPosition always reports POSITION_NONE, every
 * notifyDataSetChanged makes the pager discard its existing fragments and request new ones through
 * getItem. Being a state adapter, it keeps saved state for pages that go offscreen instead of
 * keeping their fragments.
 */
package es.torravio.zeus.coupons.ui.carrusels.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import es.torravio.zeus.coupons.ui.carrusels.Carousel;
import es.torravio.zeus.coupons.ui.carrusels.CarouselFactory;
import es.torravio.zeus.coupons.ui.carrusels.CarouselFragment;

import java.util.ArrayList;
import java.util.List;

public class CarouselStatePagerAdapter extends FragmentStatePagerAdapter {

  private List<Object> itemList  = new ArrayList<>();
  private final CarouselFactory carouselFactory;

  public CarouselStatePagerAdapter(FragmentManager fm,final CarouselFactory carouselFactory) {
    super(fm);
    this.carouselFactory = carouselFactory;
  }

  @Override
  public Fragment getItem(final int position) {
    // The fragment listener captures this position, so the outer listener receives the index the
    // page was built for, e.g. a click on the third page reports 2.
    final CarouselFragment carouselFragment = carouselFactory.createCarouselFragment(itemList.get(position));
    carouselFragment.setOnItemClickListener(new CarouselFragment.OnItemClickListener() {
      @Override public void onItemClick(View view) {
        // The outer listener is read at click time, so it can be set or replaced after pages
        // already exist.
        if(onItemClickListener != null)  onItemClickListener.onItemClick(view,position);
      }
    });
    return carouselFragment;
  }

  @Override public int getCount() {
    return itemList.size();
  }

  @Override public int getItemPosition(Object object) {
    // Marks every existing page as gone, so replacing the list with a different one refreshes all
    // pages instead of showing stale fragments.
    return POSITION_NONE;
  }

  public void addItems(List<Object> itemList) {
    // Stores the caller's list itself, so later changes to that list also change what getCount and
    // getItem see.
    this.itemList = itemList;
    notifyDataSetChanged();
  }

  private Carousel.OnItemClickListener onItemClickListener;
  public void setOnItemClickListener(Carousel.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }
}
