/*
 * Lists fuel-fee payment records in a RecyclerView from a plain list that callers replace as a
 * whole through itemList. Each bind maps the vehicle type code to a label, builds a year-term
 * text, and formats the amount and date with the uiLocale given at construction.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.FuelFeeRecordDataVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFuelFeeRecordBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.ArrayList
import java.util.Locale

class FuelFeeRecordAdapter(val uiLocale: Locale) : RecyclerView.Adapter<FuelFeeRecordAdapter.ViewHolder>() {

    var itemList: List<FuelFeeRecordDataVo> = ArrayList()
        set(value) {
            field = value
            // Any assignment redraws every row, since there is no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFuelFeeRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // "1" is the car label and "2" the trailer label. Null is blank, and any other code,
        // including an empty one, becomes the motor label.
        holder.bd.carTypeText.text = when (itemList[position].carType) {
            "1" -> context.getString(R.string.vehicle_type_car_2)
            "2" -> context.getString(R.string.vehicle_type_trailer)
            null -> ""
            else -> context.getString(R.string.vehicle_type_motor_2)
        }
        holder.bd.plateNoText.text = itemList[position].plateNo ?: ""
        val year = itemList[position].payYear?:""
        val term = itemList[position].payTermName?:""
        // Convert the ROC year to the Gregorian year outside Traditional Chinese
        val tmp = if (uiLocale != Locale.TRADITIONAL_CHINESE && year.isNotEmpty()) {
            (year.toInt() + 1911).toString()
        } else {
            year
        }
        holder.bd.yearTermText.text = "$tmp-$term"
        // A missing amount is passed to formatMoney as an empty string.
        holder.bd.amountPaidText.text = MiscHelper.formatMoney(itemList[position].payAmount?:"", uiLocale)
        holder.bd.payDateText.text = MiscHelper.formatDateString(itemList[position].payDate?:"", uiLocale)
        holder.bd.payMethodText.text = itemList[position].payWay ?: ""
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(val bd: AdapterFuelFeeRecordBinding) : RecyclerView.ViewHolder(bd.root)
}
