/*
 * Binds fuel-fee and penalty records to selectable rows, filled like the preview list but with a
 * checkbox on each row. The vehicle type comes from the type code, the plate number is masked
 * around its dash, and the due date, office, amount and HTML remark follow. Checked states are
 * read from checkList by adapter position, and user toggles go out through OnItemCheckListener.
 * The adapter never writes to checkList itself, so the caller must keep it in step with the
 * submitted list and reassign it to refresh the boxes.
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
import gov.elviria.m3.emv.app.phone.data.FuelFeeDataVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFfPenaltyFeeQueryBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.Locale

class FuelFeePenaltyFeeQueryAdapter(val uiLocale: Locale, private val itemCheckListener: OnItemCheckListener) :
    ListAdapter<FuelFeeDataVo, FuelFeePenaltyFeeQueryAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val bd: AdapterFfPenaltyFeeQueryBinding) : RecyclerView.ViewHolder(bd.root) {
        val defaultRemarkColors = bd.remarkText.textColors
    }

    class DiffCallback : DiffUtil.ItemCallback<FuelFeeDataVo>() {
        override fun areItemsTheSame(oldItem: FuelFeeDataVo, newItem: FuelFeeDataVo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: FuelFeeDataVo, newItem: FuelFeeDataVo): Boolean {
            return oldItem == newItem
        }
    }

    fun interface OnItemCheckListener {

        fun onItemCheck(position: Int, check: Boolean)

    }

    /**
     * It must hold an entry for every position in the current list, since onBindViewHolder reads
     * it by index; assigning a new list rebinds every row through notifyDataSetChanged.
     */
    var checkList = ArrayList<Boolean>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterFfPenaltyFeeQueryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        holder.bd.vehicleTypeText.text = when (getItem(position).carType) {
            null, "", "null" -> ""
            "1", "C" -> context?.getString(R.string.vehicle_type_car_2) ?: ""
            "3", "M" -> context?.getString(R.string.vehicle_type_motor_2) ?: ""
            else -> context?.getString(R.string.vehicle_type_trailer) ?: ""
        }

        // 車牌
        if(getItem(position).plateNo?.contains("-") == true) {
            // This is the same masking as in the preview rows: "ABC-1234" becomes "AB*-*234".
            // Plates without a dash are shown unchanged, and a null plate is shown as empty text.
            val index = getItem(position).plateNo!!.indexOf("-")
            val str1 = getItem(position).plateNo!!.substring(0, index - 1)
            val str2 = getItem(position).plateNo!!.substring(index + 2)
            holder.bd.vehicleNoText.text = "$str1*-*$str2"
        }
        else
            holder.bd.vehicleNoText.text = getItem(position).plateNo ?: ""

        // 繳款期限
        holder.bd.feeDutyDateText.text = MiscHelper.formatDateString(getItem(position).taxeEndStr ?: "", uiLocale)

        // 監理單位
        holder.bd.feeUnitText.text = getItem(position).carDmvName ?: ""

        // 應繳金額
        holder.bd.payAmountText.text = MiscHelper.formatMoney(getItem(position).payAmount, uiLocale)

        // 備註
        holder.bd.remarkText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getItem(position).note ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getItem(position).note ?: "")
        }
        // This restores the color captured at inflation so a recycled row doesn't keep an earlier
        // note's red or blue.
        holder.bd.remarkText.setTextColor(holder.defaultRemarkColors)
        getItem(position).note?.let {
            if (it.contains("color")) {
                if (it.contains("red")) holder.bd.remarkText.setTextColor(
                    ContextCompat.getColor(context, R.color.red)
                )
                if (it.contains("blue")) holder.bd.remarkText.setTextColor(
                    ContextCompat.getColor(context, R.color.blue_text)
                )
            }
        }

        // checkbox 先拿掉 OnCheckedChangeListener 再設定勾選狀態以及設定 listener，
        // 避免設定勾選狀態時觸發事件
        holder.bd.checkBox.setOnCheckedChangeListener { _, _ -> }
        // Setting the state here also undoes whatever the checkbox showed for the row previously
        // bound to this holder.
        holder.bd.checkBox.isChecked = checkList[position]
        holder.bd.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val pos = holder.adapterPosition
            // The position is read when the click happens instead of being captured at bind time,
            // so a row that moved since binding reports where it is now; a row being removed
            // reports NO_POSITION and is ignored.
            if (pos != RecyclerView.NO_POSITION) {
                itemCheckListener.onItemCheck(pos, isChecked)
            }
        }
    }
}
