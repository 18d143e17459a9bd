/*
 * Shows one row per fuel-fee penalty payment result in a RecyclerView, with items supplied through
 * ListAdapter's submitList and compared by DiffCallback. onBindViewHolder reads each field of the
 * item at the position and writes it into the binding held by ViewHolder, always showing the info
 * layout and hiding the error layout. Dates and amounts are formatted with the uiLocale given at
 * construction.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.FuelFeeDataVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFfPenaltyFeeResultBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.Locale

class FuelFeePenaltyFeeResultAdapter(val uiLocale: Locale) :
    ListAdapter<FuelFeeDataVo, FuelFeePenaltyFeeResultAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFfPenaltyFeeResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        holder.bd.infoLayout.visibility = View.VISIBLE
        holder.bd.errorLayout.visibility = View.GONE
        // Codes "1"/"C" map to the car label and "3"/"M" to the motor label. Null, empty and the
        // literal text "null" show nothing, and any other code falls through to the trailer label.
        holder.bd.vehicleTypeText.text = when (getItem(position).carType) {
            null, ""                  -> ""
            "1", "C" -> context?.getString(R.string.vehicle_type_car_2) ?: ""
            "3", "M"                  -> context?.getString(R.string.vehicle_type_motor_2) ?: ""
            "null"                    -> ""
            else                      -> context?.getString(R.string.vehicle_type_trailer) ?: ""
        }
        // Mask the characters on both sides of the dash in the plate number
        if (getItem(position).plateNo?.contains("-") == true) {
            // Example: "ABC-1234" gives pos 3, left "AB" and right "234", shown as "AB*-*234". The
            // dash needs at least one character on each side.
            val punish = getItem(position).plateNo!!
            val pos = punish.indexOf("-")
            val left = punish.substring(0, pos - 1)
            val right = punish.substring(pos + 2)
            holder.bd.vehicleNoText.text = left + "*-*" + right
        } else {
            holder.bd.vehicleNoText.text = getItem(position).plateNo ?: ""
        }
        holder.bd.dueDateText.text = MiscHelper.formatDateString(getItem(position).taxeEndStr ?: "", uiLocale)
        holder.bd.feeUnitText.text = getItem(position).carDmvName ?: ""

        holder.bd.payAmountText.text = MiscHelper.formatMoney(getItem(position).payAmount, uiLocale)
        // The payment date is the device's current time at bind, not a value from the item.
        holder.bd.payDateText.text = MiscHelper.getTWDate(System.currentTimeMillis(), uiLocale)

        if (getItem(position).paymentResult == true) {
            holder.bd.payResultText.text = context?.getString(R.string.text_success) ?: ""
            holder.bd.payResultText.setTextColor(ContextCompat.getColor(context, R.color.light_blue_text))
        } else {
            // Falls back from the item's message to the localized fail text, then to a hard-coded
            // literal.
            holder.bd.payResultText.text = getItem(position).paymentResultMsg ?: context?.getString(R.string.text_fail) ?: "失敗"
            holder.bd.payResultText.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FuelFeeDataVo>() {
        /**
         * Identity uses full equality, so any changed field makes DiffUtil treat the row as
         * removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: FuelFeeDataVo, newItem: FuelFeeDataVo): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: FuelFeeDataVo, newItem: FuelFeeDataVo): Boolean = oldItem == newItem
    }

    class ViewHolder(val bd: AdapterFfPenaltyFeeResultBinding) : RecyclerView.ViewHolder(bd.root)
}
