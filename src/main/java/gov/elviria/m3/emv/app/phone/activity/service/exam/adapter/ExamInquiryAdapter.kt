/*
 * Binds exam registration records to list rows showing the office name and address, license and
 * reservation type, exam date, session description and a confirm button. Tapping the address opens
 * a map search for it. The confirm button passes the row's RegisterInfo to the caller's
 * OnItemClickListener after a 500 ms double-click filter. Date and session text switch on whether
 * uiLocale equals Locale.TRADITIONAL_CHINESE.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.data.RegisterInfo
import gov.elviria.m3.emv.app.phone.databinding.AdapterExamInquiryBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ExamInquiryAdapter(val data: MutableList<RegisterInfo>, val context: Context, val uiLocale: Locale, val listener: OnItemClickListener) :
    RecyclerView.Adapter<ExamInquiryAdapter.ViewHolder>() {

    class ViewHolder(val bd: AdapterExamInquiryBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bd=AdapterExamInquiryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bd)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bd.dmvNameText.setText(data.get(position).dmvName)
        holder.bd.dmvAddrText.setText("("+data.get(position).dmvAddr+")")
        holder.bd.dmvAddrText.setOnClickListener {
            // The address is URL-encoded into a geo query with 0,0 coordinates, so the map app
            // searches by text rather than by a fixed point.
            val uri = Uri.parse("geo:0,0?q=" + Uri.encode(data.get(position).dmvAddr))
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            mapIntent.setPackage("com.google.android.apps.maps") // Set the package to use a specific map app
            context.startActivity(mapIntent)
        }

        // The type label is written only when both maps are present, formatted as fullDesc(value)
        // with empty text for null parts.
        if(data[position].licenseTypeMap != null && data[position].reservedTypeMap!= null) {
            holder.bd.licTypeText.setText(String.format("%s(%s)", data[position].licenseTypeMap!!.fullDesc?:"", data[position].reservedTypeMap!!.value?:""))
        }

        try {
            // A secDate of 0 leaves the date text untouched; any other value is read as epoch
            // milliseconds.
            if (data.get(position).secDate != 0L) {
                val date = Date(data.get(position).secDate)
                val cal = Calendar.getInstance()
                cal.time = date
                if (uiLocale == Locale.TRADITIONAL_CHINESE) {
                    // The year is shown minus 1911, and the month plus one because Calendar months
                    // start at 0. For example, 3 May 2024 becomes 113年5月3日 followed by the weekday
                    // from MiscHelper.getDay.
                    holder.bd.examDateText.setText((cal.get(Calendar.YEAR) - 1911).toString()+"年"+(cal.get(Calendar.MONTH) + 1)+"月"+cal.get(Calendar.DAY_OF_MONTH)+"日"+"("+MiscHelper.getDay(cal.get(Calendar.DAY_OF_WEEK))+")")
                }
                else {
                    holder.bd.examDateText.setText(SimpleDateFormat("yyyy-MM-dd(EEEE)", Locale.US).format(date))
                }
            }
        } catch (e:Exception) {}

        val desc = StringBuilder()
        if (uiLocale == Locale.TRADITIONAL_CHINESE) {
            // secId 1 selects the morning label and any other value the afternoon label; the group
            // number follows, then the remark on a new line.
            desc.append(if (data.get(position).secId == 1) "上午" else "下午").append(",組別 ")
        }
        else {
            desc.append(if (data.get(position).secId == 1) "Morning" else "Afternoon").append(",Group ")
        }
        desc.append(data.get(position).divId).append("\n").append(data.get(position).secRemark)
        holder.bd.examDescText.setText(desc.toString())
        holder.bd.confirmBtn.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                listener.onItemClick(data.get(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface OnItemClickListener {
        fun onItemClick(item: RegisterInfo)
    }
}
