/*
 * Shows places in a RecyclerView as rows that expand to reveal a static map. Tapping the name or
 * arrow toggles a row, saves the state on its Place and scrolls the list to an opened row. Tapping
 * the map or expanded layout forwards the Place to onItemClicked. Rows come from filterPlaces,
 * which the Filter narrows from the full items list and updatePlaces resets.
 */
package com.welvavo.sosmex.ui.home.places.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.domainemergency.entities.Place
import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.ItemPlaceDetailBinding
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.placeArrowResource
import com.welvavo.sosmex.utils.extensions.visible

class MyPlaceDetailAdapter(private var items: List<Place>, private val onItemClicked: (Place) -> Unit) :
    RecyclerView.Adapter<MyPlaceDetailAdapter.ViewHolder>(), Filterable {

    /**
     * The visible list, starting as the same list as items; item count, binding and click lookups
     * all index into it, never into items.
     */
    private var filterPlaces = items
    /**
     * Set on attachment; an expansion before the adapter is attached would throw, since the
     * property would still be uninitialized.
     */
    private lateinit var attachedRecyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.attachedRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_place_detail, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return filterPlaces.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(filterPlaces[position])
    }

    /**
     * Resets both lists, so any active filter is dropped until the filter runs again, then redraws
     * every row.
     */
    fun updatePlaces(items: List<Place>){
        this.items = items
        this.filterPlaces = items
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val binding = ItemPlaceDetailBinding.bind(itemView)

        fun setData(place: Place) {
            binding.expandPlaceLayout.interpolator = OvershootInterpolator()
            // Holders are recycled, so expansion is restored from the Place each bind rather than
            // kept in the view.
            binding.expandPlaceLayout.isExpanded = place.isExpand

            binding.tvPlaceName.text = place.name
            // An empty address hides the view instead of leaving a blank line in the row.
            if (place.address.isNotEmpty()) {
                binding.tvPlaceAddress.text = place.address
                binding.tvPlaceAddress.visible()
            } else {
                binding.tvPlaceAddress.gone()
            }

            binding.staticMapView.drawWithLocation(place.lat, place.lng)

            // The holder is the single listener for four views; onClick tells them apart by view
            // id.
            binding.staticMapView.setOnClickListener(this)
            binding.expandPlaceLayout.setOnClickListener(this)
            binding.tvPlaceName.setOnClickListener(this)

            binding.ivArrowExpand.setImageResource(place.placeArrowResource)
            binding.ivArrowExpand.setOnClickListener(this)
        }

        private fun handleItemClickListener(place: Place) {
            // Map and layout taps reach the callback only while the row is open; on a collapsed
            // row they do nothing.
            if (binding.expandPlaceLayout.isExpanded) onItemClicked(place)
        }

        private fun handleOptionExpandClickListener(place: Place) {
            binding.expandPlaceLayout.isExpanded = !binding.expandPlaceLayout.isExpanded
            // Arrow points up (180 degrees) when open and back to 0 when closed.
            binding.ivArrowExpand.rotation = if(binding.expandPlaceLayout.isExpanded) 180f else 0f
            // Written back to the Place so the next setData for this position restores the same
            // state.
            place.isExpand = binding.expandPlaceLayout.isExpanded
            if (binding.expandPlaceLayout.isExpanded) attachedRecyclerView.smoothScrollToPosition(adapterPosition)
        }

        override fun onClick(view: View?) {
            // A holder being removed or awaiting layout reports NO_POSITION; returning avoids
            // indexing the list with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val id = view?.id
            if (id == binding.staticMapView.id || id == binding.expandPlaceLayout.id) {
                handleItemClickListener(filterPlaces[adapterPosition])
            } else if (id == binding.tvPlaceName.id || id == binding.ivArrowExpand.id) {
                handleOptionExpandClickListener(filterPlaces[adapterPosition])
            }
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a worker thread; it only reads items and builds results, leaving
             * filterPlaces to publishResults on the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                // An empty query restores every place.
                val filtered = if (query.isEmpty()){
                    items
                } else {
                    filterItems(query)
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val values = results?.values
                if (values is List<*>) {
                    filterPlaces = values as List<Place>
                }
                notifyDataSetChanged()
            }

            /**
             * A place matches when its name or address contains the query ignoring case; e.g.
             * "cas" matches "Casa Norte". The equality and prefix checks are cases of that test.
             */
            private fun filterItems(query: String): List<Place>{
                return items.filter {
                    it.name == query
                            || it.name.startsWith(query, true)
                            || it.name.contains(query, true)
                            || it.address.contains(query, true)
                            || it.address.startsWith(query, true)
                }
            }
        }
    }
}
