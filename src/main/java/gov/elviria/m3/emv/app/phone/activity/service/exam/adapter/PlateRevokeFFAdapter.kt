/*
 * Binds a list of FuelFeeDataVo rows into item views inflated from AdapterPlateRevokeFfBinding,
 * and ListAdapter diffs each new list through DiffCallback. onCreateViewHolder inflates one
 * binding per view. onBindViewHolder fills it from getItem(position) with the vehicle type, a
 * partly masked plate number, year-term text, the unit name and an amount formatted for uiLocale.
 * Every row is shown checked and cannot be toggled.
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
import gov.elviria.m3.emv.app.phone.databinding.AdapterPlateRevokeFfBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.Locale

class PlateRevokeFFAdapter(
    val uiLocale: Locale
) :
    ListAdapter<FuelFeeDataVo, PlateRevokeFFAdapter.ViewHolder>(DiffCallback()) {
    class ViewHolder(val bd: AdapterPlateRevokeFfBinding) : RecyclerView.ViewHolder(bd.root)

    /**
     * Both checks use full equality, so DiffUtil treats a row with any changed field as a
     * different item rather than an updated one.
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
        val binding = AdapterPlateRevokeFfBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only carType "1" shows the car label; every other value, null included, shows the motor
        // label.
        holder.bd.vehicleTypeText.text =
            if (getItem(position).carType == "1") (holder.itemView.context?.getString(R.string.vehicle_type_car)
                ?: "") else (holder.itemView.context?.getString(R.string.vehicle_type_motor)
                ?: "")
        // A null or empty plate number leaves the field blank.
        if (getItem(position).plateNo?.isEmpty() != false) {
            holder.bd.vehicleNoText.text = ""
        } else {
            // One character before and one after the first dash become asterisks: in "AB12-34" the
            // dash is at index 4, giving "AB1" + "*-*" + "4" = "AB1*-*4".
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
        // String.format writes a null year or term name as the text "null".
        holder.bd.feeDutyDateText.text =
            String.format("%s-%s", getItem(position).payYear, getItem(position).payTermName)
        holder.bd.feeUnitText.text = getItem(position).carDmvName ?: ""
        holder.bd.payAmountText.text = MiscHelper.formatMoney(getItem(position).payAmount, uiLocale)
        // Checked and disabled together, so each row reads as already selected.
        holder.bd.checkBox.isChecked = true
        holder.bd.checkBox.isEnabled = false
    }
}
