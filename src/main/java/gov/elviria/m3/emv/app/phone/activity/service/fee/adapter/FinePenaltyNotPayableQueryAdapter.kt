/*
 * Renders each PenaltyQueryPayVo as a RecyclerView row of text fields through view binding.
 * ListAdapter diffs submitted lists with DiffCallback, onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it. Null fields become empty text or a string resource, and dates and
 * money are formatted by MiscHelper with the uiLocale given at construction. Plate numbers
 * containing a dash are partly masked. A non-null office phone number becomes an underlined label
 * that opens the dialer for whichever item the row holds when it is tapped.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.PenaltyQueryPayVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFinePenaltyNotPayableQueryBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

class FinePenaltyNotPayableQueryAdapter(val uiLocale: Locale) : ListAdapter<PenaltyQueryPayVo, FinePenaltyNotPayableQueryAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Both checks use full equality, so an item whose fields change counts as a different item.
     * DiffUtil then removes the old row and inserts a new one instead of rebinding it in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<PenaltyQueryPayVo>() {
        override fun areItemsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Keeps the row's binding so each bind reaches its views directly.
     */
    class ViewHolder(val bd: AdapterFinePenaltyNotPayableQueryBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterFinePenaltyNotPayableQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Every field is set on each bind because a recycled holder still shows the previous
        // item's text; null becomes an empty string.
        holder.bd.vilCauseText.text = getItem(position).cause ?:""
        holder.bd.vilDateText.text = MiscHelper.formatEnDateString(getItem(position).vilDateStr?:"", uiLocale)
        holder.bd.vilTicketNoText.text = getItem(position).vilTicket?:""
        if(!getItem(position).plateNo.isNullOrEmpty() && getItem(position).plateNo!!.contains("-")) {
            // Mask the characters on either side of the dash
            val raw = getItem(position).plateNo!!
            val index = raw.indexOf("-")
            // Masking keeps text around the first dash only, e.g. "AB1-234" gives index 3, so
            // substring(0, 2) = "AB" and substring(5) = "34", shown as "AB*-*34".
            holder.bd.vehicleNoText.text = "${raw.substring(0, index -1)}*-*${raw.substring(index + 2)}"
        }else{
            holder.bd.vehicleNoText.text = getItem(position).plateNo?:""
        }
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
        // fromHtml; vilFact is parsed as HTML either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.bd.vilReasonText.text = Html.fromHtml(getItem(position).vilFact?:"", Html.FROM_HTML_MODE_LEGACY)
        } else {
            holder.bd.vilReasonText.text = Html.fromHtml(getItem(position).vilFact?:"")
        }
        // Only null falls back to the vehicle_null resource; an empty location shows as blank.
        holder.bd.locText.text = getItem(position).location?:context.getString(R.string.vehicle_null)
        holder.bd.fineText.text = MiscHelper.formatMoney(getItem(position).penalty?:"", uiLocale)
        holder.bd.arriveDateText.text = MiscHelper.formatEnDateString(getItem(position).arrivedDateStr?:"", uiLocale)
        holder.bd.arriveDmvText.text = getItem(position).arriveDmv?:""
        // Visibility is set in both branches because a recycled holder may have been shown or
        // hidden for an earlier item.
        if(getItem(position).arriveDmvTel != null){
            holder.bd.arriveDmvTelText.visibility = View.VISIBLE
            holder.bd.arriveDmvTelText.text = String.format("(%s)", getItem(position).arriveDmvTel)
            holder.bd.arriveDmvTelText.paintFlags = holder.bd.arriveDmvTelText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.bd.arriveDmvTelText.setOnClickListener { view ->
                if (!ClickUtil.isFastDoubleClick(view, 500L)) {
                    // Position is read at tap time rather than captured at bind, since list
                    // updates can move the row; NO_POSITION means the holder is no longer bound to
                    // an item.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val phoneNumber = getItem(currentPosition).arriveDmvTel
                    if(phoneNumber == null) return@setOnClickListener
                    // ACTION_DIAL opens the dialer with the number filled in, and NEW_TASK lets
                    // the start succeed when context is not an Activity.
                    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${phoneNumber}")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(dialIntent)
                }
            }
        } else {
            holder.bd.arriveDmvTelText.visibility = View.GONE
        }
    }
}
