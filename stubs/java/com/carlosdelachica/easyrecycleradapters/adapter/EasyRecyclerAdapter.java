// Stand-in for the EasyRecyclerAdapters library (not served by any registry here): only the members this app calls.
package com.carlosdelachica.easyrecycleradapters.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of values of several classes: each class is bound to a
 * holder class, and each row is made by the factory for its value's class.
 */
public class EasyRecyclerAdapter extends RecyclerView.Adapter<EasyViewHolder> {
  private final BaseEasyViewHolderFactory viewHolderFactory;
  private final List<Class<?>> valueClasses = new ArrayList<>();
  private final List<Object> items = new ArrayList<>();
  private EasyViewHolder.OnItemClickListener itemClickListener;

  public EasyRecyclerAdapter(Context context) {
    this(new BaseEasyViewHolderFactory(context));
  }

  public EasyRecyclerAdapter(BaseEasyViewHolderFactory viewHolderFactory) {
    this.viewHolderFactory = viewHolderFactory;
  }

  public void bind(Class<?> valueClass, Class<? extends EasyViewHolder> viewHolderClass) {
    viewHolderFactory.bind(valueClass, viewHolderClass);
    if (!valueClasses.contains(valueClass)) {
      valueClasses.add(valueClass);
    }
  }

  public void setOnClickListener(EasyViewHolder.OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  /** Appends the values after those already shown. */
  public void addAll(List<?> values) {
    int start = items.size();
    items.addAll(values);
    notifyItemRangeInserted(start, values.size());
  }

  public void add(Object value) {
    items.add(value);
    notifyItemInserted(items.size() - 1);
  }

  /** Removes every value shown. */
  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void remove(int position) {
    items.remove(position);
    notifyItemRemoved(position);
  }

  public Object get(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    Class<?> itemClass = items.get(position).getClass();
    int index = valueClasses.indexOf(itemClass);
    if (index < 0) {
      for (int i = 0; i < valueClasses.size(); i++) {
        if (valueClasses.get(i).isAssignableFrom(itemClass)) {
          return i;
        }
      }
      throw new IllegalStateException("No view holder is bound to " + itemClass);
    }
    return index;
  }

  @Override
  public EasyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return viewHolderFactory.create(valueClasses.get(viewType), parent);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(final EasyViewHolder holder, int position) {
    holder.bindTo(items.get(position));
    if (itemClickListener != null) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          int current = holder.getBindingAdapterPosition();
          if (current != RecyclerView.NO_POSITION && itemClickListener != null) {
            itemClickListener.onItemClick(current, view);
          }
        }
      });
    }
  }
}
