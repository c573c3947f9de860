// Stand-in for smartdevelop.ir.eram.showcaseviewlib.GuideView (GuideView, not served here): dims the
// activity except the target view, shows a box with the title and text beside it, and closes as its
// dismiss type says, telling the listener.
package smartdevelop.ir.eram.showcaseviewlib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType

@SuppressLint("ViewConstructor")
class GuideView private constructor(
    context: Context,
    private val target: View?,
    private val dismissType: DismissType?,
    private val listener: GuideListener?,
    title: String?,
    text: String?
) : FrameLayout(context) {

    fun interface GuideListener {
        fun onDismiss(view: View?)
    }

    private val dim = Paint().apply { color = Color.argb(0xB0, 0, 0, 0) }
    private val hole = Rect()
    private val margin = (16 * resources.displayMetrics.density).toInt()
    private val box = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(margin, margin, margin, margin)
        addView(TextView(context).apply {
            this.text = title
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.BLACK)
        })
        addView(TextView(context).apply {
            this.text = text
            setTextColor(Color.DKGRAY)
        })
    }

    init {
        setWillNotDraw(false)
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP).apply {
            setMargins(margin, 0, margin, 0)
        })
    }

    fun show() {
        val decor = activityOf(context).window.decorView as ViewGroup
        decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        listener?.onDismiss(target)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        hole.setEmpty()
        target?.let {
            val own = IntArray(2).also { xy -> getLocationInWindow(xy) }
            val at = IntArray(2).also { xy -> it.getLocationInWindow(xy) }
            hole.set(at[0] - own[0], at[1] - own[1], at[0] - own[0] + it.width, at[1] - own[1] + it.height)
        }
        // Below the target when it sits in the upper half, above it otherwise.
        box.translationY = if (hole.isEmpty || hole.centerY() < height / 2) (hole.bottom + margin).toFloat()
        else (hole.top - margin - box.height).toFloat()
    }

    /**
     * Only the dim layer with a plain rectangular hole is drawn, whereas the library's GuideView
     * also draws an indicator line and circle joining the target to the message box.
     */
    override fun onDraw(canvas: Canvas) {
        val shade = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (!hole.isEmpty) addRect(hole.left.toFloat(), hole.top.toFloat(), hole.right.toFloat(), hole.bottom.toFloat(), Path.Direction.CW)
        }
        canvas.drawPath(shade, dim)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && dismissType == DismissType.outside) {
            val inBox = event.x >= box.left && event.x <= box.right &&
                event.y >= box.top + box.translationY && event.y <= box.bottom + box.translationY
            if (!inBox) dismiss()
        }
        return true
    }

    private fun activityOf(context: Context): Activity {
        var current = context
        while (current !is Activity) {
            current = (current as? ContextWrapper)?.baseContext ?: error("GuideView needs an activity context")
        }
        return current
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var text: String? = null
        private var target: View? = null
        private var dismissType: DismissType? = null
        private var listener: GuideListener? = null

        fun setTitle(title: String?) = apply { this.title = title }

        fun setContentText(text: String?) = apply { this.text = text }

        fun setTargetView(view: View?) = apply { target = view }

        fun setDismissType(dismissType: DismissType?) = apply { this.dismissType = dismissType }

        fun setGuideListener(listener: GuideListener) = apply { this.listener = listener }

        fun build() = GuideView(context, target, dismissType, listener, title, text)
    }
}
