/*
 * Shows each PenaltyQueryPayVo as a preview row in a RecyclerView, with fewer fields than
 * FinePenaltyNotPayableQueryAdapter. It uses the same equality diffing, null fallbacks, plate
 * masking and uiLocale formatting of money and dates as that adapter. Reason text is set as plain
 * text, not parsed HTML. The phone label is never hidden: when the number is null it shows blank
 * text, and its click listener does nothing.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.PenaltyQueryPayVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFinePenaltyPayablePreviewBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

class FinePenaltyPayablePreviewAdapter(val uiLocale: Locale) : ListAdapter<PenaltyQueryPayVo, FinePenaltyPayablePreviewAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Full equality in both checks means any field change replaces the row instead of updating it
     * in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<PenaltyQueryPayVo>() {
        override fun areItemsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val bd: AdapterFinePenaltyPayablePreviewBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterFinePenaltyPayablePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        holder.bd.vilTicketNoText.text = getItem(position).vilTicket?:""
        if(!getItem(position).plateNo.isNullOrEmpty() && getItem(position).plateNo!!.contains("-")) {
            // Mask the characters on either side of the dash
            val raw = getItem(position).plateNo!!
            val index = raw.indexOf("-")
            // The mask drops one character on each side of the first dash, e.g. "X-12345" has
            // index 1, so substring(0, 0) = "" and substring(3) = "2345", giving "*-*2345".
            holder.bd.vehicleNoText.text = "${raw.substring(0, index -1)}*-*${raw.substring(index + 2)}"
        }else{
            holder.bd.vehicleNoText.text = getItem(position).plateNo?:""
        }
        // Unlike the query adapter, vilFact is assigned as-is, so any markup shows as literal
        // text.
        holder.bd.vilReasonText.text = getItem(position).vilFact?:""
        holder.bd.fineText.text = MiscHelper.formatMoney(getItem(position).penalty?:"", uiLocale)
        holder.bd.arriveDateText.text = MiscHelper.formatEnDateString(getItem(position).arrivedDateStr?:"", uiLocale)
        holder.bd.arriveDmvText.text = getItem(position).arriveDmv?:""

        holder.bd.locText.text = getItem(position).location?:context.getString(R.string.vehicle_null)
        // The label is bound for every item, so a null number must clear it to "" rather than
        // leave the previous row's number.
        holder.bd.arriveDmvTelText.text = if(getItem(position).arriveDmvTel == null) "" else "(${getItem(position).arriveDmvTel})"
        // Each bind replaces the listener, and the listener checks the row's current item when
        // tapped, not when bound.
        holder.bd.arriveDmvTelText.setOnClickListener{ view->
            val pos = holder.adapterPosition
            // The && chain short-circuits: getItem runs only for a bound position, and the
            // double-click check runs only when the position is valid.
            if (pos != RecyclerView.NO_POSITION && !ClickUtil.isFastDoubleClick(view, 500L) && getItem(pos).arriveDmvTel != null) {
                val phoneNumber = getItem(pos).arriveDmvTel
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${phoneNumber}")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(dialIntent)
            }
        }
        // OR-ing the flag has no further effect when it is already set, so repeated binds leave
        // the underline unchanged; it is applied even when the label is blank.
        holder.bd.arriveDmvTelText.paintFlags = holder.bd.arriveDmvTelText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
