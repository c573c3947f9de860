/*
 * Shows a list of menu options in a RecyclerView, inflating one row layout per holder and filling
 * it from the option at that position. Each row's title and icon are looked up by resource name at
 * bind time. Taps are passed to the listener with the row position and the option.
 */
package com.welvavo.sosmex.ui.home.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.kmmsharedmodule.feature.MenuOption
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseOnItemClickListener
import com.welvavo.sosmex.databinding.MenuItemListBinding
import com.welvavo.sosmex.utils.getStringFromName

class MenuAdapter(private val values : List<MenuOption>, private val listener: BaseOnItemClickListener) :
    RecyclerView.Adapter<MenuAdapter.MenuAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapterViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_item_list, parent, false)
         return MenuAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: MenuAdapterViewHolder, position: Int) {
        holder.setUpData(values[position])
    }

    inner class MenuAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused each time the holder is rebound to another option.
         */
        private val binding = MenuItemListBinding.bind(itemView)

        fun setUpData(menu: MenuOption) {
            binding.tvTitle.text = itemView.context.getStringFromName(menu.text)
            // getIdentifier searches this package's drawables by the option's icon name and
            // returns 0 when none matches.
            binding.ivLogo.setImageResource(itemView.context.resources.getIdentifier(menu.icon, "drawable", itemView.context.packageName))
            // The divider is hidden on the last item
            binding.view.visibility = if (layoutPosition == values.size -1) View.INVISIBLE else View.VISIBLE
            // layoutPosition is read when the tap happens, so it gives the row's current position
            // rather than its position at bind time.
            binding.clContainer.setOnClickListener {
                listener.onItemClickListener(layoutPosition, menu)
            }
        }
    }
}
