/*
 * Shows a fixed list of institutions in a RecyclerView, inflating one item_institution row per
 * entry. Glide loads each logo with a cross-fade, and tapping a row hands that row's Institution
 * to the listener given at construction.
 */
package com.welvavo.sosmex.ui.home.help.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.domainemergency.response.Institution
import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.ItemInstitutionBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class InstitutionAdapter(
    private val listInstitution: List<Institution>,
    private val listener: ((Institution) -> Unit)
) : RecyclerView.Adapter<InstitutionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstitutionAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_institution, parent, false)
        return ViewHolder(v)
    }

    /**
     * Follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount() = listInstitution.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.setData(listInstitution[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemInstitutionBinding = ItemInstitutionBinding.bind(itemView)

        // Runs on every bind, including for recycled views.
        fun setData(institution: Institution) {
            Glide.with(itemView)
                .load(institution.logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivLogoInstitution)

            // The click listener is replaced on each bind, so a recycled row reports the
            // institution it currently shows.
            itemView.setOnClickListener { listener(institution) }
        }
    }
}
