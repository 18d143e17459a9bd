/*
 * Turns date strings of the form year-month-day-period into list rows and reports the raw string
 * when a row is tapped. Chinese rows show the Minguo year (Gregorian minus 1911) with a weekday.
 * Other locales show the US-format weekday name and an English period word.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.databinding.AdapterInspDateBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InspDateAdapter(val uiLocale: Locale, val listener: OnItemClickListener) : RecyclerView.Adapter<InspDateAdapter.ViewHolder>() {
    /**
     * Assigning a new list refreshes every row. Changing the list in place sends no notification.
     */
    var itemList = ArrayList<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        AdapterInspDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]

        // Each item needs at least four dash-separated parts with a numeric year, or binding
        // throws. For example, "2024-03-15-下午" gives year "113", month "03", day "15" and period
        // "下午".
        val list = item.split("-")
        val year = (list[0].toInt() - 1911).toString()
        val month = list[1]
        val day = list[2]
        val hour = list[3]

        // The Gregorian date is rebuilt and parsed through the shared sdf only so the Calendar can
        // supply the weekday.
        val selectedDate = "${list[0]}-$month-$day"
        val calendar = Calendar.getInstance()
        val sCustomerEvalDate = sdf.parse(selectedDate)!!
        calendar.time = sCustomerEvalDate

        if (uiLocale == Locale.TRADITIONAL_CHINESE) {
            val week = MiscHelper.getDay(calendar[Calendar.DAY_OF_WEEK])
            // For the example this reads "113年03月15日(week)下午", where week comes from the Calendar
            // weekday number.
            holder.bd.availDateText.text = "${year}年${month}月${day}日($week)$hour"
        } else {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd(EEEE)", Locale.US)
            val timePeriod = when (hour) {
                "下午" -> "Afternoon"
                "晚上" -> "Night"
                else -> "Morning"
            }
            // For the example this gives "2024-03-15(Friday)Afternoon".
            holder.bd.availDateText.text = String.format("%s%s",inputDateFormat.format(calendar.time), timePeriod)
        }

        holder.bd.availDateText.setOnClickListener {
            // The listener gets the original item string, not the formatted text.
            listener.onItemClick(itemList[position])
        }
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val bd: AdapterInspDateBinding) : RecyclerView.ViewHolder(bd.root)

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }
}
