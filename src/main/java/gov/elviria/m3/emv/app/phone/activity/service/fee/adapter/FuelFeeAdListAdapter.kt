/*
 * Shows one row per vehicle payment setting in a RecyclerView. ListAdapter diffs each submitted
 * list with DiffCallback, and onBindViewHolder fills the row's texts from the PaymentSetVO. The
 * row button hands the current item back through OnItemClickListener. The status, title and button
 * labels all switch on the same setPayment flag, so a row shows either the set wording or the
 * delete wording throughout.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.PaymentSetVO
import gov.elviria.m3.emv.app.phone.data.TfrAchBankCode
import gov.elviria.m3.emv.app.phone.databinding.AdapterFuelFeeAdListBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import java.util.Locale

class FuelFeeAdListAdapter(
    val uiLocale: Locale,
    val bankList: List<TfrAchBankCode>,
    private val itemClickListener: OnItemClickListener
): ListAdapter<PaymentSetVO, FuelFeeAdListAdapter.ViewHolder> (DiffCallback()) {
    // region ================ static ================

    class ViewHolder(val bd: AdapterFuelFeeAdListBinding) : RecyclerView.ViewHolder(bd.root)

    /**
     * Receives the PaymentSetVO of the row whose button was pressed; the adapter calls it only for
     * a row that is still in the list.
     */
    interface OnItemClickListener{
        fun onItemClick(item: PaymentSetVO)
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentSetVO>()  {
        /**
         * Rows are matched by plateNo alone, so two items with the same plate count as the same
         * row, and a change in any other field leads to a rebind through the == check below.
         */
        override fun areItemsTheSame(oldItem: PaymentSetVO, newItem: PaymentSetVO) = oldItem.plateNo == newItem.plateNo

        override fun areContentsTheSame(oldItem: PaymentSetVO, newItem: PaymentSetVO) = oldItem == newItem
    }
    // endregion

    // region ================ override functions ================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterFuelFeeAdListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context

        // A null carType leaves the label blank, and "1" and "2" each map to their own string.
        // Every other value, including an empty string, falls through to the motor label.
        holder.bd.carTypeText.text = when (getItem(position).carType) {
            null -> ""
            "1" -> context.getString(R.string.vehicle_type_car)
            "2" -> context.getString(R.string.vehicle_type_trailer)
            else -> context.getString(R.string.vehicle_type_motor)
        }
        if (getItem(position).plateNo.isNotEmpty()){
            if (getItem(position).plateNo.contains("-")){
                // Drops the character on each side of the first hyphen and puts an asterisk in its
                // place. For example, "ABC-1234" has hyphenIndex 3, which gives "AB" and "234" and
                // the text "AB*-*234".
                val hyphenIndex = getItem(position).plateNo.indexOf("-")

                // mask the characters next to the hyphen
                val firstSegment = getItem(position).plateNo.substring(0, hyphenIndex - 1)
                val secondSegment = getItem(position).plateNo.substring(hyphenIndex + 2)

                holder.bd.plateNoText.text = "$firstSegment*-*$secondSegment"
            }else{
                holder.bd.plateNoText.text = getItem(position).plateNo
            }
        }else{
            holder.bd.plateNoText.text = ""
        }

        holder.bd.adStatusText.text = if (getItem(position).setPayment) {
            val altAcctTxt = context.getString(R.string.ff_ad_list_item_set_ad_acct_status)
            // bankNo and partialAccountNo fill the resource's format arguments in that order.
            String.format(altAcctTxt, getItem(position).bankNo, getItem(position).partialAccountNo)
        } else
            context.getString(R.string.ff_ad_list_item_no_set_ad_acct)

        holder.bd.setAcctTitle.text = if (getItem(position).setPayment)
            context.getString(R.string.ff_ad_list_item_del_ad_acct)
        else
            context.getString(R.string.ff_ad_list_item_set_ad_acct)

        holder.bd.setAcctBtn.text = if (getItem(position).setPayment)
            context.getString(R.string.ff_ad_list_item_del_debit_acct)
        else
            context.getString(R.string.ff_ad_list_item_set_debit_acct)

        holder.bd.setAcctBtn.setOnClickListener {
            // The position is read again at click time, because the holder may have moved or been
            // removed after binding; NO_POSITION means the row is gone.
            val currentPosition = holder.adapterPosition
            // Clicks for which ClickUtil.isFastDoubleClick reports true with 500L are dropped.
            if (currentPosition != RecyclerView.NO_POSITION && !ClickUtil.isFastDoubleClick(it, 500L)) {
                itemClickListener.onItemClick(getItem(currentPosition))
            }
        }
    }
    // endregion
}
