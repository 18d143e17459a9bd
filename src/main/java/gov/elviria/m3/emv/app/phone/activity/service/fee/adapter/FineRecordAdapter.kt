/*
 * Lists past fine payments, one row per FineRecordData. Text fields are trimmed before display,
 * and the violation text is rendered as HTML. The payment date is formatted from the record's
 * updateTime rather than from the clock.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.FineRecordData
import gov.elviria.m3.emv.app.phone.databinding.AdapterFineRecordBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

class FineRecordAdapter(val uiLocale: Locale) :
    ListAdapter<FineRecordData, FineRecordAdapter.ViewHolder>(DiffCallback()) {
    class DiffCallback : DiffUtil.ItemCallback<FineRecordData>() {
        /**
         * Rows match on the ticket number with surrounding spaces ignored plus the amount, so " A1
         * " and "A1" with the same amount count as one item. areContentsTheSame then decides
         * whether that row rebinds.
         */
        override fun areItemsTheSame(
            oldItem: FineRecordData,
            newItem: FineRecordData
        ): Boolean {
            // 舉發單號相同且金額相同視為同一筆
            return oldItem.vilTicket.trim() == newItem.vilTicket.trim() && oldItem.penaltyAmount == newItem.penaltyAmount
        }

        override fun areContentsTheSame(
            oldItem: FineRecordData,
            newItem: FineRecordData
        ): Boolean {
            // This uses full equality, so any differing field, padding spaces included, rebinds a
            // matched row.
            return oldItem == newItem
        }
    }

    class ViewHolder(val bd: AdapterFineRecordBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFineRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.bd.ticketNoText.text = getItem(position).vilTicket.trim()
        // Below API 24 the one-argument fromHtml is used instead. A null vilFact becomes empty
        // text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.bd.vilFactText.text = Html.fromHtml(getItem(position).vilFact?.trim() ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            holder.bd.vilFactText.text = Html.fromHtml(getItem(position).vilFact?.trim() ?: "")
        }
        holder.bd.payMethodText.text = getItem(position).payWay?.trim() ?: ""
        holder.bd.vilAmountText.text = MiscHelper.formatMoney(getItem(position).penaltyAmount, uiLocale)
        holder.bd.vehicleNoText.text = getItem(position).plateNo?.trim() ?: ""
        holder.bd.payDateText.text = MiscHelper.getTWDate(getItem(position).updateTime, uiLocale)
        // location is not trimmed, and only a null location uses the placeholder string; an empty
        // one shows as blank.
        holder.bd.locText.text = getItem(position).location ?: context.getString(R.string.vehicle_null)
    }
}
