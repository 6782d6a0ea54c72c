/*
 * Makes one SectionHomeHolder for every type asked for, passing the height last given to
 * setItemHeight. The height is 0 until that call, and holders made earlier keep the old value.
 */
package com.torravio.mcdonaldsbr.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import com.carlosdelachica.easyrecycleradapters.adapter.BaseEasyViewHolderFactory;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;

public class SectionHomeFactory extends BaseEasyViewHolderFactory {

  private int itemHeight;

  public SectionHomeFactory(Context context) {
    super(context);
  }

  @Override
  public EasyViewHolder create(Class type, ViewGroup viewGroup) {
    return new SectionHomeHolder(context, viewGroup, itemHeight);
  }

  public void setItemHeight(int itemHeight) {
    this.itemHeight = itemHeight;
  }
}
