/*
 * setEditText, setStrengthLevels and setPasswordStrengthCalculator each store their input and then
 * call update. update returns early until both a calculator and at least one level are present, so
 * the three setters may be called in any order. Once they are all set, every edit to the watched
 * field stores the new text and reruns update.
 */
package com.welvavo.sosmex.utils.passwordstrenghmeter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A bar of one segment per level under a password field. As the password is typed, the segments
 * up to its level take that level's colour and the level's message shows below; a password
 * shorter than the minimum length fills none. The view is activated while the level is accepted.
 */
class PasswordStrengthMeter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val segments = LinearLayout(context)
    private val message = TextView(context)
    private var levels: Array<PasswordStrengthLevel> = emptyArray()
    private var calculator: PasswordStrengthCalculator? = null
    /**
     * Holds the latest text, kept so that update can rerun when the levels or the calculator
     * change.
     */
    private var password = ""

    init {
        orientation = VERTICAL
        addView(segments, LayoutParams(LayoutParams.MATCH_PARENT, dp(4)))
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setEditText(editText: EditText) {
        password = editText.text.toString()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                password = s?.toString().orEmpty()
                update()
            }
        })
        update()
    }

    fun setStrengthLevels(levels: Array<PasswordStrengthLevel>) {
        this.levels = levels
        segments.removeAllViews()
        // Adds one segment of equal weight per level, so index i of the segments stands for level
        // i.
        levels.forEach { _ ->
            segments.addView(View(context), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                marginEnd = dp(2)
            })
        }
        update()
    }

    fun setPasswordStrengthCalculator(calculator: PasswordStrengthCalculator) {
        this.calculator = calculator
        update()
    }

    private fun update() {
        val calculator = calculator ?: return
        if (levels.isEmpty()) return
        // The calculator's result is clamped to the levels array: with four levels, 7 becomes 3
        // and -1 becomes 0.
        val level = calculator.calculatePasswordSecurityLevel(password).coerceIn(0, levels.lastIndex)
        // Fills the segments through the level itself, so level 2 fills indexes 0 to 2. A password
        // below the minimum length fills none but still shows its level's message and colour.
        val filled = if (password.length < calculator.getMinimumLength()) 0 else level + 1
        val color = ContextCompat.getColor(context, levels[level].colorSegment)
        for (i in 0 until segments.childCount) {
            segments.getChildAt(i).setBackgroundColor(if (i < filled) color else Color.LTGRAY)
        }
        message.text = levels[level].message
        message.setTextColor(color)
        // Acceptance is judged on the clamped level, not on the calculator's raw result.
        isActivated = calculator.passwordAccepted(level)
    }

    /**
     * Converts dp to pixels, dropping the fraction: 4 dp at density 2.75 gives 11.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
