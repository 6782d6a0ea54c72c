package com.torravio.macentrega.presentation.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates [layout] with this group as parent, without attaching it (adapters and fragments add the
 * view themselves).
 */
fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

/**
 * Fades the rows in one after another the next time the list lays out its children.
 */
fun RecyclerView.runAnimation() {
    layoutAnimation = LayoutAnimationController(AnimationUtils.loadAnimation(context, android.R.anim.fade_in), 0.1f)
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}

/**
 * Draws dividers between the rows and between the columns of a grid.
 */
fun RecyclerView.addGridDividerItem() {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
}
