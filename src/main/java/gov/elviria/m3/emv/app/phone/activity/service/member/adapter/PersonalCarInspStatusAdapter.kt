/*
 * Lists a member's booked vehicle inspections, one card per booking showing the inspection
 * station, its address and the reserved date and session. The list is set by assigning itemList,
 * which redraws every row, and onBindViewHolder formats each InspQueryResult. The reserved date is
 * parsed once for the weekday and shown as an ROC date for Traditional Chinese or a US-formatted
 * date for other locales. The cancel button reports the booking to the OnItemClickListener, and
 * tapping the address opens a map search for it.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.data.InspQueryResult
import gov.elviria.m3.emv.app.phone.databinding.AdapterPersonalCarInspStatBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PersonalCarInspStatusAdapter(val uiLocale: Locale,
                                   val listener: OnItemClickListener):
    RecyclerView.Adapter<PersonalCarInspStatusAdapter.ViewHolder>()  {

    class ViewHolder(val bd: AdapterPersonalCarInspStatBinding):
        RecyclerView.ViewHolder(bd.root)

    /**
     * Replacing the list rebinds all rows.
     */
    var itemList = arrayListOf<InspQueryResult>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.bd.root.context
        val item = itemList[position]

        // The booking itself is captured, not its position, so the callback stays tied to this
        // card.
        holder.bd.cancelBtn.setOnClickListener {
            listener.onBtnClick(item)
        }

        holder.bd.factoryNameText.text = item.examName
        holder.bd.factoryAddrText.text = item.examAddr

        // reserveDt must be a Gregorian "yyyy-MM-dd" string with three parts; e.g. "2024-03-15"
        // gives year "113" (2024 - 1911), month "03" and day "15".
        val reserveDt = item.reserveDt.split("-")
        val year = "${reserveDt[0].toInt() - 1911}"
        val month = reserveDt[1]
        val day = reserveDt[2]

        // The same string is parsed again to find the weekday; a parse that returns null makes the
        // "!!" throw.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN)
        val date = Calendar.getInstance().apply {
            this.time = sdf.parse(item.reserveDt)!!
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is handed to
        // MiscHelper.getDay as it is.
        val weekday = MiscHelper.getDay(date.get(Calendar.DAY_OF_WEEK))

        if (uiLocale.equals(Locale.TRADITIONAL_CHINESE)) {
            // reserveType "1" and "2" map to morning and afternoon; any other value, including
            // empty, is shown as the evening session.
            val time = if (item.reserveType == "1") "上午"
            else if (item.reserveType == "2") "下午"
            else "晚上"
            holder.bd.inspTimeText.text = "${year}年${month}月${day}日" +
                    "(${weekday})$time"
        }
        else {
            // This formatter shadows the outer one and adds the English weekday name, giving e.g.
            // "2024-03-15(Friday)Afternoon" with no space before the session.
            val sdf = SimpleDateFormat("yyyy-MM-dd(EEEE)", Locale.US)
            val time = if (item.reserveType == "1") "Morning"
            else if (item.reserveType == "2") "Afternoon"
            else "Night"
            holder.bd.inspTimeText.text = "${sdf.format(
                date.time
            )}${time}"
        }

        // The address is URI-encoded so spaces and punctuation stay inside the geo query, and the
        // intent is aimed at the Google Maps package; an empty address does nothing.
        holder.bd.factoryAddrText.setOnClickListener {
            if (item.examAddr.isNotEmpty()) {
                val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(item.examAddr))
                val mapIntent = Intent(Intent.ACTION_VIEW)
                mapIntent.data = gmmIntentUri
                mapIntent.setPackage("com.google.android.apps.maps")
                context.startActivity(mapIntent)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bd = AdapterPersonalCarInspStatBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(bd)
    }

    override fun getItemCount(): Int { return itemList.size }
    /**
     * Callback the hosting screen implements for the cancel button.
     */
    interface OnItemClickListener {
        fun onBtnClick(item: InspQueryResult)
    }
}
