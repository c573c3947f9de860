/*
 * Shows a fixed list of image links in a RecyclerView. Each row finds its drawable by the name
 * held in url.resourceId and loads it with Glide using a cross-fade. Tapping the image passes the
 * entry's url string to the listener.
 */
package com.welvavo.sosmex.ui.home.help.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.domainemergency.response.Url
import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.ItemUrlBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class UrlAdapter(
        private val listUrl: List<Url>,
        private val listener: (String) -> Unit
) : RecyclerView.Adapter<UrlAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_url, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = listUrl.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.setData(listUrl[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemUrlBinding = ItemUrlBinding.bind(itemView)

        fun setData(url: Url) {

            // Looks up the drawable by its resource name
            val resourceId =
                    itemView.context.resources.getIdentifier(
                            url.resourceId, "drawable",
                            itemView.context.packageName
                    )

            Glide.with(itemView)
                    .load(resourceId)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivUrl)

            // The entry is looked up by the holder's adapter position when tapped, not taken from
            // the url passed to setData.
            binding.ivUrl.setOnClickListener { listener(listUrl[adapterPosition].url) }
        }
    }
}
