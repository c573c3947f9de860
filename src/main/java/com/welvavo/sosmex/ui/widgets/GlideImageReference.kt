/*
 * Displays one image given by an XML attribute, loaded by Glide with a cross-fade. The load
 * happens once during construction and only when attributes are supplied. No setter exists, so the
 * image stays fixed for the life of the view, and a view created without attributes shows nothing.
 */
package com.welvavo.sosmex.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.GlideImageReferenceBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class GlideImageReference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Declarar las vistas que usaras, usa las de la interfaz de usuario que creaste
    private val binding = GlideImageReferenceBinding.bind(LayoutInflater.from(context).inflate(R.layout.glide_image_reference, this, true))
    private var imageReference : Int? = null

    init {
        // aqu√≠ obtienes los atributos personalizados de tu vista
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.GlideImageReference, 0, 0
            )
            // A missing attribute yields id 0.
            imageReference = typedArray.getResourceId(0, 0)

            // asegurate de reciclar el TypedArray
            typedArray.recycle()

            // Safe to call after recycling because only the already stored id is used.
            setImageReference()
        }

    }

    /**
     * Cross-fades the drawable into place instead of swapping it in abruptly.
     */
    private fun setImageReference(){
        Glide.with(this)
            .load(imageReference)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivGlideReference)
    }

}
