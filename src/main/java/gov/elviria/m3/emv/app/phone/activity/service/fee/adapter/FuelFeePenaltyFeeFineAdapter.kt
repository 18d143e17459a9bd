/*
 * Lists fuel fee fine records in a RecyclerView, with ListAdapter diffing each submitted list of
 * FuelFeeFineDataVo. onBindViewHolder writes each record's vehicle type, masked plate, date, unit,
 * formatted amount, ticket number and HTML remark into the row. Each bind first resets the remark
 * color to the holder's saved default and may then set it to red or blue, so a recycled row never
 * keeps another item's color.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.FuelFeeFineDataVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFfPenaltyFeeFineBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.Locale

class FuelFeePenaltyFeeFineAdapter(
    val uiLocale: Locale
) : ListAdapter<FuelFeeFineDataVo, FuelFeePenaltyFeeFineAdapter.ViewHolder> (DiffCallback()) {

    // region ================ static ================
    class ViewHolder(val bd: AdapterFfPenaltyFeeFineBinding) : RecyclerView.ViewHolder(bd.root) {
        /**
         * Captured once from the inflated layout, so that each bind can restore the original
         * remark color before any red or blue override.
         */
        val defaultRemarkColors = bd.remarkText.textColors
    }

    class DiffCallback : DiffUtil.ItemCallback<FuelFeeFineDataVo>() {
        /**
         * Identity is full equality, so an item with any changed field is treated as a removal
         * plus an insertion rather than an update in place.
         */
        override fun areItemsTheSame(oldItem: FuelFeeFineDataVo, newItem: FuelFeeFineDataVo): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: FuelFeeFineDataVo, newItem: FuelFeeFineDataVo): Boolean = oldItem == newItem
    }
    // endregion

    // region ================ override functions ================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterFfPenaltyFeeFineBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Null, empty and the literal text "null" all give a blank label. Numeric and letter codes
        // both map to the car and motor strings, and any other value shows the trailer label.
        holder.bd.vehicleTypeText.text = when (getItem(position).carType) {
            null -> ""
            "", "null" -> ""
            "1", "C" -> context?.getString(R.string.vehicle_type_car_2) ?: ""
            "3", "M" -> context?.getString(R.string.vehicle_type_motor_2) ?: ""
            else -> context?.getString(R.string.vehicle_type_trailer) ?: ""
        }
        if (getItem(position).plateNo?.contains("-") == true){
            // Uses the same masking as the fee list, so "ABC-1234" becomes "AB*-*234"; the == true
            // check skips this branch when the plate is null.
            val hyphenIndex = getItem(position).plateNo!!.indexOf("-")

            // mask the characters next to the hyphen
            val firstSegment = getItem(position).plateNo!!.substring(0, hyphenIndex - 1)
            val secondSegment = getItem(position).plateNo!!.substring(hyphenIndex + 2)

            holder.bd.vehicleNoText.text = "$firstSegment*-*$secondSegment"
        }else{
            holder.bd.vehicleNoText.text = getItem(position)?.plateNo ?: ""
        }

        holder.bd.dueDateText.text = getItem(position)?.checkInDate ?: ""
        holder.bd.feeUnitText.text = getItem(position)?.carDmvName ?: ""
        // A null vilAmount is passed to MiscHelper.formatMoney as an empty string, together with
        // uiLocale.
        holder.bd.feeAmountText.text = MiscHelper.formatMoney(getItem(position)?.vilAmount ?: "", uiLocale)
        holder.bd.ticketNoText.text = getItem(position)?.ticketNo ?: ""

        // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
        // single-argument fromHtml.
        val vilSubRules = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getItem(position)?.remark ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getItem(position)?.remark ?: "")
        }
        holder.bd.remarkText.text = vilSubRules
        holder.bd.remarkText.setTextColor(holder.defaultRemarkColors)

        getItem(position)?.remark?.let {
            if (it.contains("color")) {
                if (it.contains("red")) {
                    holder.bd.remarkText.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                // This check runs after the red one, so a remark containing "color", "red" and
                // "blue" ends up blue. A remark containing neither word keeps the default color
                // set above.
                if (it.contains("blue")) {
                    holder.bd.remarkText.setTextColor(ContextCompat.getColor(context, R.color.blue_text))
                }
            }
        }
    }
    // endregion
}
