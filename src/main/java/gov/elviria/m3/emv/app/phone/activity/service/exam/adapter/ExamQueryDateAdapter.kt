/*
 * Binds available exam session slots (RdSecMap) to rows showing remaining capacity, an HTML remark
 * and the date with its session, and reports row taps to OnItemClickListener.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.data.RdSecMap
import gov.elviria.m3.emv.app.phone.databinding.AdapterExamDateBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ExamQueryDateAdapter(val data: MutableList<RdSecMap>, val uiLocale: Locale, val listener: OnItemClickListener) :
    RecyclerView.Adapter<ExamQueryDateAdapter.ViewHolder>() {

    class ViewHolder(val bd: AdapterExamDateBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bd: AdapterExamDateBinding = AdapterExamDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bd)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bd.overageText.setText(data[position].avaliableAmount.toString())

        holder.bd.root.setOnClickListener {
            // The whole row is the click target, with no double-click filter here.
            listener.onItemClick(data[position])
        }

        //--- Remark ---
        var remark = (data[position].remark ?: "").replace("<a ", "<span ")
        // Anchor tags are rewritten to span tags before parsing, so the remark keeps its text but
        // Html.fromHtml creates no link spans.
        remark = remark.replace("</a>", "</span>")
        // FROM_HTML_MODE_LEGACY is used on API 24 and up, where the one-argument fromHtml is
        // deprecated.
        holder.bd.remarkText.setText((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(remark, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(remark)), TextView.BufferType.SPANNABLE)

        try {
            //--- Date ---
            val date = Date(data.get(position).secDate)
            val cal = Calendar.getInstance()
            cal.time = date
            val y = cal.get(Calendar.YEAR) - 1911
            val m = cal.get(Calendar.MONTH) + 1
            val d = cal.get(Calendar.DAY_OF_MONTH)
            if (uiLocale == Locale.TRADITIONAL_CHINESE) {
                val day = MiscHelper.getDay(cal.get(Calendar.DAY_OF_WEEK))
                val mOrA = if (data.get(position).secId == 1) "上午" else "下午"
                // Fields are zero-padded, so 3 May 2024 renders as 113年05月03日 followed by the
                // weekday and the session label.
                holder.bd.availDateText.setText(String.format("%03d年%02d月%02d日(%s)%s", y, m, d, day, mOrA))
            } else {
                val mOrA = if (data.get(position).secId == 1) "Morning" else "Afternoon"
                // English text appends the session word right after the weekday parentheses, for
                // example 2024-05-03(Friday)Morning.
                holder.bd.availDateText.setText(String.format("%s%s", SimpleDateFormat("yyyy-MM-dd(EEEE)", Locale.US).format(date), mOrA))
            }
        } catch (e: Exception) {
            // Any failure while building the date shows a placeholder instead.
            holder.bd.availDateText.setText("--")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface OnItemClickListener {
        fun onItemClick(item: RdSecMap)
    }
}
