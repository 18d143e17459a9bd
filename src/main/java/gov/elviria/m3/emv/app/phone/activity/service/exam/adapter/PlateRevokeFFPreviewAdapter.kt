/*
 * Shows FuelFeeDataVo rows read-only in views inflated from AdapterPlateRevokeFfPreviewBinding,
 * and ListAdapter diffs each new list through DiffCallback. Binding fills the vehicle type, the
 * dash-masked plate, the year-term text, the unit name and the amount. It maps more vehicle type
 * codes than a plain car/motor choice, and it builds the amount text itself rather than passing it
 * to a locale-aware formatter.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.FuelFeeDataVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterPlateRevokeFfPreviewBinding

class PlateRevokeFFPreviewAdapter :
    ListAdapter<FuelFeeDataVo, PlateRevokeFFPreviewAdapter.ViewHolder>(DiffCallback()) {
    class ViewHolder(val bd: AdapterPlateRevokeFfPreviewBinding) :
        RecyclerView.ViewHolder(bd.root)

    /**
     * Equality decides both checks, so any changed field makes DiffUtil remove the old row and
     * insert the new one.
     */
    class DiffCallback : DiffUtil.ItemCallback<FuelFeeDataVo>() {
        override fun areItemsTheSame(oldItem: FuelFeeDataVo, newItem: FuelFeeDataVo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FuelFeeDataVo, newItem: FuelFeeDataVo): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterPlateRevokeFfPreviewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Null, empty and the literal text "null" show nothing. "1" or "C" shows the car label and
        // "3" or "M" the motor label. Any other code shows the trailer label.
        holder.bd.vehicleTypeText.text = when (getItem(position).carType) {
            null -> ""
            "", "null" -> ""
            "1", "C" -> context?.getString(R.string.vehicle_type_car) ?: ""
            "3", "M" -> context?.getString(R.string.vehicle_type_motor) ?: ""
            else -> context?.getString(R.string.vehicle_type_trailer) ?: ""
        }
        // A null or empty plate number leaves the field blank.
        if (getItem(position).plateNo?.isEmpty() != false) {
            holder.bd.vehicleNoText.text = ""
        } else {
            // The characters on each side of the first dash are masked: "XY-9988" has the dash at
            // 2, giving "X" + "*-*" + "988" = "X*-*988".
            if (getItem(position).plateNo!!.contains("-")) {
                val txt = getItem(position).plateNo!!
                val pos = txt.indexOf("-")

                // mask the characters on both sides of the dash
                holder.bd.vehicleNoText.text =
                    txt.substring(0, pos - 1) + "*-*" + txt.substring(pos + 2)
            } else {
                holder.bd.vehicleNoText.text = getItem(position).plateNo ?: ""
            }
        }
        holder.bd.feeDutyDateText.text =
            String.format("%s-%s", getItem(position).payYear, getItem(position).payTermName)
        holder.bd.feeUnitText.text = getItem(position).carDmvName ?: ""
        // An amount of 1500 gives "1500元", and a null amount leaves the text empty.
        holder.bd.payAmountText.text =
            if (getItem(position).payAmount != null)
                String.format("%d%s", getItem(position).payAmount, "元")
            else ""
    }
}
