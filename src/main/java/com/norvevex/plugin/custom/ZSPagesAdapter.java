/*
 * Serves the pager's page list directly as pager items. Each entry is cast to a View, added to the
 * ViewPager when instantiated and removed when destroyed, so the view itself acts as the key
 * object. getItemPosition looks the view up in the same list, so after reload a view that was
 * removed is dropped and a moved view takes its new index.
 */
package com.norvevex.plugin.custom;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ZSPagesAdapter<T> extends PagerAdapter
{
  private List<T> itemsList;
  private ZSViewPager<T> pager;

  public ZSPagesAdapter(List<T> items, ZSViewPager<T> pager)
  {
    this.itemsList = items;
    this.pager = pager;
  }

  @Override
  public int
  getCount() {
    return itemsList.size();
  }

  @Override
  public Object instantiateItem(View collection, int position)
  {
    // Entries must be Views, or this cast fails.
    View item = ((View) itemsList.get(position));

    ((ViewPager) collection).addView(item, 0);
    return item;
  }

  @Override
  public void destroyItem(View collection, int position, Object view)
  {
    ((ViewPager) collection).removeView((View) view);
  }

  public void reload() {
    notifyDataSetChanged();
  }

  @Override
  public int getItemPosition(Object object) {
    int index = itemsList.indexOf(object);
    // POSITION_NONE makes the pager destroy views that are no longer in the list.
    return index >= 0 ? index : POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == ((object));
  }
}
