/*
 * A Visibility transition whose onAppear and onDisappear each return a single circular reveal
 * animator centred on the view. The two differ only in which end of the radius range is zero. The
 * start and end TransitionValues are never read.
 */
package com.welvavo.sosmex.ui.widgets

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import kotlin.math.hypot

/**
 * Shows a target by growing a circle from its centre and hides it by shrinking that circle.
 */
class CircularRevealTransition : Visibility() {

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator = circularReveal(view, 0f, fullRadius(view))

    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator = circularReveal(view, fullRadius(view), 0f)

    /**
     * Half the view's diagonal, the distance from centre to corner, so the circle just covers the
     * whole view. A 200 by 100 view gives hypot(100, 50), about 111.8.
     */
    private fun fullRadius(view: View): Float = hypot(view.width / 2f, view.height / 2f)

    /**
     * The centre is in whole pixels: an odd width such as 201 puts it at 100, while fullRadius
     * uses 100.5.
     */
    private fun circularReveal(view: View, startRadius: Float, endRadius: Float): Animator =
        ViewAnimationUtils.createCircularReveal(view, view.width / 2, view.height / 2, startRadius, endRadius)
}
