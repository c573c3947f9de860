/*
 * Lists subscription products as cards, one per Sku, each with a title, the matching Product's
 * benefits in a nested list, an introductory price and a regular price with their period text, and
 * a subscribe button. A Sku and a Product are joined by comparing the product id with the code of
 * the Sku id. Taps on the button, on the card and on any benefit row all reach the holder's
 * onClick. That handler passes the position and the Sku to the listener only when the Sku is
 * buyable.
 */
package com.welvavo.sosmex.ui.home.purchase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.domainemergency.response.Product
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseOnItemClickListener
import com.welvavo.sosmex.databinding.ItemPurchaseV2Binding
import com.welvavo.sosmex.dependencies.purchase.Sku
import com.welvavo.sosmex.dependencies.purchase.getSubscriptionPeriodText
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.setOnSingleClickListener
import com.welvavo.sosmex.utils.extensions.visible

class PurchaseAdapter(
    private val values: List<Sku>,
    private val listBenefitsProducts: List<Product>,
    private val listener: BaseOnItemClickListener
) : RecyclerView.Adapter<PurchaseAdapter.PurchaseAdapterViewHolder>() {

    inner class PurchaseAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val binding = ItemPurchaseV2Binding.bind(itemView)

        fun setData(sku: Sku?) {
            if (sku != null) {
                val shortPeriod = sku.getSubscriptionPeriodText(binding.root.context, true)
                val longPeriod = sku.getSubscriptionPeriodText(binding.root.context, false)

                binding.tvTitlePurchase.text = sku.displayTitle
                binding.rvBenefitsProducts.apply {
                    val benefitsProducts =
                        listBenefitsProducts.firstOrNull { it.id == sku.id?.code }
                    benefitsProducts?.let {
                        it.benefits?.let { benefits ->
                            layoutManager = LinearLayoutManager(context)
                            // Passing this holder as the listener makes a tap on a benefit row act
                            // like a tap on the card.
                            adapter = BenefitsAdapter(benefits, this@PurchaseAdapterViewHolder)
                        }
                    }
                }
                binding.tvInitialPriceValuePurchase.text = binding.root.context.getString(
                    R.string.text_placeholder,
                    sku.introductoryPrice,
                    shortPeriod
                )

                binding.tvRegularPriceValuePurchase.text = binding.root.context.getString(
                    R.string.text_placeholder,
                    sku.price,
                    longPeriod
                )

                // The introductory line is hidden when there is no introductory price or it equals
                // the regular price. For example, with both prices the same string, only the
                // regular line shows.
                if (sku.introductoryPrice.isNullOrEmpty() || sku.introductoryPrice == sku.price) {
                    binding.tvInitialPriceValuePurchase.gone()
                } else {
                    binding.tvInitialPriceValuePurchase.visible()
                }

                with(binding.btnAddSuscription) {
                    setOnSingleClickListener(this@PurchaseAdapterViewHolder)
                    itemView.setOnSingleClickListener(this@PurchaseAdapterViewHolder)

                    val roundCornerDrawable = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.round_corner_shape_orange
                    )
                    val buttonDrawable = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.shape_button_orange_light
                    )

                    // Position 0 gets the rounded orange shape, and every later position gets the
                    // light orange button shape.
                    background = when (layoutPosition) {
                        0 -> roundCornerDrawable
                        else -> buttonDrawable
                    }

                    // For a non-buyable Sku this overrides the introductory visibility chosen
                    // above, showing the freemium label and no prices. For a buyable Sku, the
                    // regular price is shown and the introductory line keeps the earlier decision.
                    if (!sku.isBuyable) {
                        setText(R.string.freemium_text)
                        binding.tvInitialPriceValuePurchase.gone()
                        binding.tvRegularPriceValuePurchase.gone()
                    } else {
                        setText(R.string.text_subscribe)
                        binding.tvRegularPriceValuePurchase.visible()
                    }
                }
            }
        }

        override fun onClick(v: View) {
            // The position is read at tap time and the Sku is looked up again, not kept from
            // setData.
            val sku = values[adapterPosition]
            if (sku != null) {
                // Taps on non-buyable cards, which show the freemium label, do nothing.
                if (sku.isBuyable) {
                    listener.onItemClickListener(adapterPosition, values[adapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PurchaseAdapterViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_purchase_v2, viewGroup, false)
        return PurchaseAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: PurchaseAdapterViewHolder, position: Int) {
        holder.setData(values[position])
    }

    override fun getItemCount(): Int {
        return values.size
    }
}
