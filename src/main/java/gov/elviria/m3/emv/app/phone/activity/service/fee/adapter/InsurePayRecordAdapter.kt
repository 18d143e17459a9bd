/*
 * Lists insurance penalty payment records through ListAdapter, reusing the fine-record row layout.
 * Its ticket, violation and location fields hold the insurance number, the rule name and a fixed
 * resource text. DiffCallback decides row identity from the trimmed insurance number and the
 * amount. onBindViewHolder trims text fields and formats the amount and close date with uiLocale.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.InsurePayRecordData
import gov.elviria.m3.emv.app.phone.databinding.AdapterFineRecordBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.util.Locale

class InsurePayRecordAdapter(val uiLocale: Locale) : ListAdapter<InsurePayRecordData, InsurePayRecordAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFineRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.bd.ticketNoText.text = getItem(position).insureNo.trim()
        // The rule name is parsed as HTML so its markup renders as styled text. API 24 and later
        // use legacy mode, and older devices use the one-argument call.
        holder.bd.vilFactText.text = (getItem(position).ruleName?.trim() ?: "")
            .takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.N }
            ?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
            ?: Html.fromHtml(getItem(position).ruleName?.trim() ?: "")
        holder.bd.payMethodText.text = getItem(position).payWay?.trim() ?: ""
        holder.bd.vilAmountText.text = MiscHelper.formatMoney(getItem(position).penaltyAmount, uiLocale)
        holder.bd.vehicleNoText.text = getItem(position).plateNo?.trim() ?: ""
        holder.bd.payDateText.text = MiscHelper.getTWDate(getItem(position).closeDate, uiLocale)
        // The location field shows the same resource text for every row.
        holder.bd.locText.text = context.getString(R.string.vehicle_null)
    }

    class DiffCallback : DiffUtil.ItemCallback<InsurePayRecordData>() {
        /**
         * Two rows are the same record when the trimmed insurance numbers and the amounts match,
         * so "A1 " and "A1" with equal amounts are one row. Any other difference then counts as a
         * content change.
         */
        override fun areItemsTheSame(oldItem: InsurePayRecordData, newItem: InsurePayRecordData): Boolean =
            oldItem.insureNo.trim() == newItem.insureNo.trim() && oldItem.penaltyAmount == newItem.penaltyAmount

        override fun areContentsTheSame(oldItem: InsurePayRecordData, newItem: InsurePayRecordData): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val bd: AdapterFineRecordBinding) : RecyclerView.ViewHolder(bd.root)
}
