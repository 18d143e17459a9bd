/*
 * Shows a list of car penalty records in a RecyclerView, one row per record, with the violation
 * date formatted for the locale given to the constructor, the ticket number, the reason and a
 * points or suspension column. Each new list assigned to itemList redraws every row.
 */
package gov.elviria.m3.emv.app.phone.activity.service.inquiry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.data.CarPenalty
import gov.elviria.m3.emv.app.phone.databinding.AdapterDrvPenaltyInfoBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

class DrvPenaltyInfoAdapter(private val uiLocale: Locale) : RecyclerView.Adapter<DrvPenaltyInfoAdapter.ViewHolder>() {

    /**
     * Only assigning a new list calls notifyDataSetChanged, so changing the held list in place
     * does not redraw.
     */
    var itemList: List<CarPenalty> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterDrvPenaltyInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bd.vilDateText.text = MiscHelper.getTWDate(itemList[position].vilDate, uiLocale)
        // Null ticket or reason becomes empty text, so a recycled row never keeps the previous
        // record's text.
        holder.bd.ticketNoText.text = itemList[position].vilTicket ?: ""
        holder.bd.reasonText.text = itemList[position].vilFact ?: ""
        // markNo is shown first; a record with no markNo falls back to suspStatus, and one with
        // neither shows a blank cell.
        holder.bd.pointText.text = itemList[position].markNo ?: itemList[position].suspStatus ?: ""
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val bd: AdapterDrvPenaltyInfoBinding) : RecyclerView.ViewHolder(bd.root)
}
