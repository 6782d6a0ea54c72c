/*
 * A horizontally paged carousel whose pages are fragments picked by the runtime class of each
 * item. initViews must be called first, because it creates the adapter that addItems and
 * setOnItemClickListener use and stores the factory that bind writes to. Bindings should be
 * registered before items are added, since the adapter asks the factory for a fragment class
 * whenever the pager builds a page.
 */
package es.torravio.zeus.coupons.ui.carrusels;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import es.torravio.zeus.coupons.ui.carrusels.adapter.CarouselStatePagerAdapter;

import java.util.List;

public class Carousel extends ViewPager {

  /**
   * Kept from the constructor but not read anywhere in this class.
   */
  private final Context context;
  private CarouselStatePagerAdapter mPagerAdapter;
  private CarouselFactory carouselFactory;

  public Carousel(Context context) {
    super(context);
    this.context = context;
  }

  public Carousel(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public void initViews(FragmentManager fragmentManager, CarouselFactory carouselFactory) {
    this.carouselFactory = carouselFactory;

    // The adapter shares this same factory, so bindings added later through bind are seen when
    // pages are created.
    mPagerAdapter = new CarouselStatePagerAdapter(fragmentManager, carouselFactory);
    setAdapter(mPagerAdapter);
  }

  /**
   * Hands the list to the adapter, which keeps the reference and rebuilds every page.
   */
  public void addItems(List<Object> itemList) {
    mPagerAdapter.addItems(itemList);
  }

  public void bind(Class itemClass, Class<? extends CarouselFragment> fragmentClass) {
    carouselFactory.bind(itemClass, fragmentClass);
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int positionClick);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    // Before initViews the adapter is null and the listener is dropped silently, so it must be set
    // again after initViews.
    if(mPagerAdapter != null)
      mPagerAdapter.setOnItemClickListener(onItemClickListener);
  }

}
