/*
 * Empty-state panel showing a description string and an image inflated from its own layout. Both
 * can come from XML attributes or from the setters. The image is only loaded by Glide when
 * `show()` runs, and `hide()` clears it again, so the resource id is stored and loaded on each
 * display.
 */
package com.welvavo.sosmex.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.EmptyStateContactsBinding
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible
import com.bumptech.glide.Glide

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Declarar las vistas que usaras, usa las de la interfaz de usuario que creaste
    private val binding = EmptyStateContactsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resource id of the image; setting it does not reload anything until the next `show()`.
     */
    private var imageReference : Int? = null

    init {
        // aqu√≠ obtienes los atributos personalizados de tu vista
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.EmptyStateView, 0, 0
            )

            // Index 1 is read as the image and index 0 as the description; a missing attribute
            // yields id 0.
            imageReference = typedArray.getResourceId(1, 0)
            // When attributes are present, the description attribute must be set, because id 0 has
            // no string to resolve.
            binding.tvDescriptionEmptyState.text = resources.getString(typedArray.getResourceId(0,0))
            // asegurate de reciclar el TypedArray
            typedArray.recycle()
        }

    }

    /**
     * Takes effect only on the next call to `show()`.
     */
    fun setImageSource(imageSource : Int){
        imageReference = imageSource
    }

    fun setDescription(description : Int) {
        binding.tvDescriptionEmptyState.text = context.getString(description)
    }

    fun show() {
        binding.emptyRootLayout.visible()
        Glide.with(this)
            .load(imageReference)
            .into(binding.ivEmptySate)
    }

    fun hide(){
        binding.emptyRootLayout.gone()
        // Clearing the image drops the loaded bitmap; `show()` loads it again from
        // `imageReference`.
        binding.ivEmptySate.setImageBitmap(null)

    }

}
