/*
 * Shows a list of product benefits, each row as its description text with a check icon when the
 * benefit is a feature and a clear icon when it is not. Every row's root forwards taps to the one
 * listener passed in, so a tap anywhere in the list reaches whoever built the adapter.
 */
package com.welvavo.sosmex.ui.home.purchase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.domainemergency.response.Benefit
import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.ItemBenefitsProductsBinding
import com.welvavo.sosmex.utils.extensions.leftDrawable

/**
 * The list is held as given in a private val, so the item count and rows follow its contents with
 * no update calls here.
 */
class BenefitsAdapter(private val benefits: List<Benefit>, private val listener: View.OnClickListener) : RecyclerView.Adapter<BenefitsAdapter.BenefitsViewHolder>() {

    inner class BenefitsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemBenefitsProductsBinding.bind(view)

        fun setData(benefit: String, isFeature: Boolean) {
            binding.tvBenefit.text = benefit
            binding.tvBenefit.leftDrawable(if (isFeature) R.drawable.ic_check_white else R.drawable.ic_clear_white)
            // The same listener is set on every row, so it gets only the tapped view and no
            // position.
            binding.root.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_benefits_products, parent, false)
        return BenefitsViewHolder(view)
    }

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        val benefit = benefits[position]

        holder.setData(benefit.description, benefit.feature)
    }
}
