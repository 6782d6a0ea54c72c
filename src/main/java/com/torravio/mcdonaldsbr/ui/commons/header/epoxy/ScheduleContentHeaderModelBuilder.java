/*
 * Defines the chainable setter contract that model-building code uses to configure a schedule
 * header row, where every method returns the builder so calls can be chained.
 * ScheduleContentHeaderModel_ implements it and returns itself from each method. The
 * EpoxyBuildScope annotation marks it as a receiver for Epoxy's build DSL.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.header.ScheduleHeaderItem;

/**
 * A builder interface to generate a model of type {@link ScheduleContentHeaderModel}.
 */
@EpoxyBuildScope
public interface ScheduleContentHeaderModelBuilder {
  /**
   * The id overloads each set the row's stable id, which Epoxy uses to match rows between
   * successive builds. Two models with the same id in one build clash.
   */
  ScheduleContentHeaderModelBuilder id(long id);

  ScheduleContentHeaderModelBuilder id(long id1, long id2);

  ScheduleContentHeaderModelBuilder id(CharSequence key);

  ScheduleContentHeaderModelBuilder id(CharSequence key, long id);

  ScheduleContentHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ScheduleContentHeaderModelBuilder id(Number... ids);

  ScheduleContentHeaderModelBuilder layout(int layoutRes);

  ScheduleContentHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This sets the ScheduleHeaderItem the row displays. It is the model's only data attribute and
   * takes part in equality.
   */
  ScheduleContentHeaderModelBuilder model(ScheduleHeaderItem model);

  /**
   * Listener types name the concrete model and holder, so callbacks receive them without casts.
   */
  ScheduleContentHeaderModelBuilder onBind(
      OnModelBoundListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelBoundListener);

  ScheduleContentHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelUnboundListener);

  ScheduleContentHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelVisibilityStateChangedListener);

  ScheduleContentHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleContentHeaderModel_, ScheduleContentHeaderModel.ScheduleContentHeaderHolder> onModelVisibilityChangedListener);
}
