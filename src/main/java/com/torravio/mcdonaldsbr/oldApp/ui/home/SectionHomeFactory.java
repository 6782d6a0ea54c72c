package com.torravio.mcdonaldsbr.oldApp.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import com.carlosdelachica.easyrecycleradapters.adapter.BaseEasyViewHolderFactory;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;

/**
 * Creates a SectionHomeHolder for every view type requested, passing the Context held by the base
 * factory and the item height last set through setItemHeight.
 */
public class SectionHomeFactory extends BaseEasyViewHolderFactory {

  /**
   * Stays 0 until setItemHeight is called; each holder gets the value current when it is created.
   */
  private int itemHeight;

  public SectionHomeFactory(Context context) {
    super(context);
  }

  @Override public EasyViewHolder create(Class valueClass, ViewGroup parent) {
    return new SectionHomeHolder(context, parent, itemHeight);
  }

  public void setItemHeight(int itemHeight) {
    this.itemHeight = itemHeight;
  }
}
