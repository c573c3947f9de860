/*
 * Folds long text to a chosen number of lines with a trailing link that toggles between the folded
 * and the full text. setShowingLine captures the current text as fullText and posts render. render
 * lays that text out at the view's inner width to count its lines. A click on the link flips
 * expanded and renders again. The label and colour setters only store values, so they take effect
 * on the next render.
 */
package com.welvavo.sosmex.utils.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows the first lines of its text followed by a "show more" link; the link
 * shows the whole text followed by a "show less" link. The text it folds is the one set before
 * [setShowingLine].
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var showingLine = 1
    private var showMoreText = ""
    private var showLessText = ""
    private var showMoreColor = Color.BLUE
    private var showLessColor = Color.BLUE
    private var fullText: CharSequence = ""
    private var expanded = false

    fun setShowingLine(lines: Int) {
        showingLine = lines.coerceAtLeast(1)
        // Captured here and nowhere else. render only replaces the shown text, so text set after
        // this call is not what gets folded.
        fullText = text
        // Without LinkMovementMethod, the ClickableSpan that render appends would not receive
        // taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Posting waits until the view has been laid out. Before that the width is zero, and
        // render would return without changing anything.
        post { render() }
    }

    fun addShowMoreText(text: String) {
        showMoreText = text
    }

    fun addShowLessText(text: String) {
        showLessText = text
    }

    fun setShowMoreColor(color: Int) {
        showMoreColor = color
    }

    fun setShowLessTextColor(color: Int) {
        showLessColor = color
    }

    private fun render() {
        val width = width - compoundPaddingLeft - compoundPaddingRight
        if (width <= 0) return
        val layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length, paint, width).build()
        text = when {
            // Text that fits in showingLine lines is shown as it is, with no link.
            layout.lineCount <= showingLine -> fullText
            expanded -> SpannableStringBuilder(fullText).append(" ").appendLink(showLessText, showLessColor)
            else -> {
                // Cuts the text at the end of the last shown line, minus room for the ellipsis, a
                // space and the label. Example: a line end of 120 and a 9-character label keep 120
                // - 9 - 3 - 1 = 107 characters; a negative result is clamped to 0.
                val end = layout.getLineEnd(showingLine - 1) - showMoreText.length - ELLIPSIS.length - 1
                SpannableStringBuilder(fullText.subSequence(0, end.coerceAtLeast(0)))
                    .append(ELLIPSIS).append(" ").appendLink(showMoreText, showMoreColor)
            }
        }
    }

    private fun SpannableStringBuilder.appendLink(label: String, color: Int): SpannableStringBuilder {
        val start = length
        append(label)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Each toggle rebuilds the text from the original fullText instead of editing the
                // text on screen.
                expanded = !expanded
                render()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the link in the chosen colour, without the default underline.
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private companion object {
        const val ELLIPSIS = "..."
    }
}
