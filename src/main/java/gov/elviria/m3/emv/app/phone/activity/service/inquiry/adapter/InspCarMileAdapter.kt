/*
 * Lists inspection dates with their mileage readings in a RecyclerView. The constructor flag fixes
 * the mileage text color for the whole adapter, red for an error list and black33 otherwise, and
 * every row except the last shows a divider. Each new list assigned to itemList redraws every row.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.CarMileDetail
import gov.elviria.m3.emv.app.phone.databinding.AdapterCarMileBinding

class InspCarMileAdapter(val isErrorList: Boolean) : RecyclerView.Adapter<InspCarMileAdapter.ViewHolder>() {

    /**
     * Only assigning a new list calls notifyDataSetChanged, so changing the held list in place
     * does not redraw.
     */
    var itemList: List<CarMileDetail> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterCarMileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.bd.inspDateText.text = itemList[position].inspDt
        holder.bd.carMileText.text = itemList[position].mile
        // The color is set on every bind instead of relying on the layout default.
        if (isErrorList) {
            holder.bd.carMileText.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            holder.bd.carMileText.setTextColor(ContextCompat.getColor(context, R.color.black33))
        }
        // Visibility is set both ways because a holder that was the last row may be recycled into
        // another position. With 3 items, positions 0 and 1 show the divider and position 2 hides
        // it.
        holder.bd.div.visibility = if (position == (itemList.size - 1)) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val bd: AdapterCarMileBinding) : RecyclerView.ViewHolder(bd.root)
}
