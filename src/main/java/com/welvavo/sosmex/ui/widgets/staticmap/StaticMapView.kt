/*
 * Draws a map image for a latitude and longitude pair. Each call creates an ImageView, builds an
 * image URL from the coordinates with StaticMapBuilder, and loads it with Glide using a center
 * crop and a crossfade. The caller's callback receives success(true) once the image is ready, or a
 * failure that carries Glide's error message.
 */
package com.welvavo.sosmex.ui.widgets.staticmap

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvavo.kmmsharedmodule.maps.StaticMapBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows a static map image for a location
 */
class StaticMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), StaticMap {

    private var lat: Double? = 0.0
    private var lng: Double? = 0.0

    override fun drawWithLocation(lat: Double?, lng: Double?, result: (result: kotlin.Result<Boolean>) -> Unit) {
        this.lat = lat
        this.lng = lng
        // If either coordinate is null, the method returns here before anything is drawn, and the
        // result callback is never invoked.
        val safeLat: Double = lat ?: return
        val safeLng: Double = lng ?: return
        ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // Index 0 puts the new image ahead of any children the layout already holds.
            addView(this, 0)
            // Named arguments keep latitude and longitude in their proper slots.
            val url = StaticMapBuilder.build(lng = safeLng, lat = safeLat)
            Glide.with(context)
                .load(url)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // When Glide supplies no exception, the failure carries an Exception with
                        // an empty message.
                        result.invoke(Result.failure(Exception(e?.message.orEmpty())))
                        // Returning false leaves the failure to Glide's default handling instead
                        // of marking it as consumed.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        result.invoke(Result.success(true))
                        // Returning false lets Glide set the drawable on the ImageView and run the
                        // crossfade.
                        return false
                    }
                })
                .into(this)
        }
    }
}
