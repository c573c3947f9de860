/*
 * Extension helpers for Android views. They render a view to a bitmap, show a guide overlay or
 * HTML tooltip balloon and build a centred circular reveal. They also switch visibility, add or
 * clear RelativeLayout BELOW rules, set compound drawables, wrap click listeners and react to the
 * keyboard's done action. Boolean helpers map a flag to a visibility constant for code that
 * assigns visibility directly.
 */
package com.welvavo.sosmex.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.widget.CircularReveal
import com.welvavo.sosmex.utils.widget.OnSingleClickListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType

/**
 * The view is measured at exactly 140 px in both directions and drawn into a square ARGB_8888
 * bitmap whose side is the measured width.
 */
fun View.createBitmap(): Bitmap {
    val widthSPec =
        View.MeasureSpec.makeMeasureSpec(140, View.MeasureSpec.EXACTLY)
    measure(widthSPec, widthSPec)
    val bitmap =
        Bitmap.createBitmap(measuredWidth, measuredWidth, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // layout gives the view bounds at its current position, which draw needs; measure alone only
    // records sizes.
    layout(left, top, left + measuredWidth, top + measuredHeight)
    draw(canvas)
    return bitmap
}

/**
 * The guide closes on a touch outside it, and the listener then calls onDismiss.
 */
fun View.showGuideView(context: Context, title: String, content: String, onDismiss: () -> Unit) {
    GuideView.Builder(context)
        .setTitle(title)
        .setContentText(content)
        .setTargetView(this)
        .setDismissType(DismissType.outside)
        .setGuideListener { onDismiss.invoke() }
        .build()
        .show()
}

/**
 * The centre uses integer halves of the current size, so a 201×100 view gives (100, 50), and a
 * view not yet laid out gives (0, 0).
 */
fun View.circularReval(): CircularReveal {
    val cy = height / 2
    val cx = width / 2
    return CircularReveal(this, cx, cy).apply {
        expandDur = EXPAND_DURATION
        setBackgroundColor(R.color.colorAccent)
        keepViewStateAfterAnim = true
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.goneOrShow(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Toggle checkbox, we setting false and definitely deselect it
 */
fun CheckBox.toggleChecked() {
    // Only ever unchecks: a checked box becomes unchecked and an unchecked one stays as it is.
    if (isChecked) {
        isChecked = !isChecked
    }
}

/**
 * Extension function to detect done action (e.g. can be useful when using the single line EditText view)
 */
fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        false
    }
}

/**
 * The anchor is made visible, and the rule is added only when this view has RelativeLayout params;
 * other params are left untouched.
 */
fun View.below(view: View) {
    view.visible()
    (this.layoutParams as? RelativeLayout.LayoutParams)?.apply {
        addRule(RelativeLayout.BELOW, view.id)
    }
}

/**
 * The anchor is hidden but keeps its space, and a BELOW rule with 0 means no anchor.
 */
fun View.removeBelow(view: View) {
    view.invisible()
    (this.layoutParams as? RelativeLayout.LayoutParams)?.apply {
        addRule(RelativeLayout.BELOW, 0)
    }
    this.invalidate()
}

/**
 * All four compound drawables are replaced, so the default 0 clears the left one and any others.
 */
fun TextView.leftDrawable(@DrawableRes id: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

/**
 * Both overloads route the click through OnSingleClickListener instead of setting it directly.
 */
fun View.setOnSingleClickListener(l: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(l))
}

fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(l))
}

/**
 * The other three sides are cleared, and a null drawable removes the top one too.
 */
fun TextView.topDrawable(drawable: Drawable?) {
    this.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}

fun Context.createTooltip(@StringRes message: Int, arrowOri: ArrowOrientation = ArrowOrientation.BOTTOM, @ColorRes backgroundColor: Int = R.color.colorPrimary): Balloon {
    val balloon = Balloon.Builder(this)
        .setWidth(BalloonSizeSpec.WRAP)
        .setHeight(BalloonSizeSpec.WRAP)
        .setCornerRadius(4f)
        .setLayout(R.layout.layout_custom_tooltip)
        .setTextIsHtml(true)
        .setArrowPosition(0.35f)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        .setElevation(6)
        .setArrowOrientation(arrowOri)
        .setBackgroundColorResource(backgroundColor)
        .setBalloonAnimation(BalloonAnimation.FADE)
        .apply { setLifecycleOwner(lifecycleOwner) }
        .build()
    // The message resource is parsed as HTML into the custom layout's content TextView; if that
    // view is missing, no text is set.
    balloon.getContentView().findViewById<TextView>(R.id.content)?.text = HtmlCompat.fromHtml(getString(message), 0)
    return balloon
}

/**
 * True gives GONE and false gives VISIBLE.
 */
fun Boolean.asViewGone(): Int {
    return if (this) View.GONE else View.VISIBLE
}

/**
 * True gives VISIBLE and false gives INVISIBLE.
 */
fun Boolean.asViewInvisible(): Int {
    return if (this) View.VISIBLE else View.INVISIBLE
}

/**
 * True gives VISIBLE and false gives GONE.
 */
fun Boolean.asViewVisible(): Int {
    return if (this) View.VISIBLE else View.GONE
}

/**
 * Assigned to expandDur of every reveal built by circularReval.
 */
private const val EXPAND_DURATION = 1000
