// Stand-in for the EasyRecyclerAdapters library (not served by any registry here): only the members this app calls.
package com.carlosdelachica.easyrecycleradapters.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A row of an {@link EasyRecyclerAdapter}: inflates its layout and shows one value. */
public abstract class EasyViewHolder<V> extends RecyclerView.ViewHolder {

  public EasyViewHolder(Context context, ViewGroup parent, int layoutId) {
    super(LayoutInflater.from(context).inflate(layoutId, parent, false));
  }

  /** Shows the value in this row's views. */
  public abstract void bindTo(V value);

  /** Told which row was tapped, by adapter position, and the row's view. */
  public interface OnItemClickListener {
    void onItemClick(int position, View view);
  }
}
