/*
 * Lists training classes from the list given to the constructor, showing each class's start date,
 * term, name, remaining seats and a sign-up button. onBindViewHolder formats the date one way for
 * the Traditional Chinese locale and another for every other locale. It then styles the button
 * from the seat count. Only classes with seats left pass their TrainingClass to the
 * OnItemClickListener. getItemCount reads the same list, and nothing here diffs or refreshes it.
 */
package gov.elviria.m3.emv.app.phone.activity.service.exam.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.TrainingClass
import gov.elviria.m3.emv.app.phone.databinding.AdapterTrnClassSelectBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TrnClassSelectAdapter(
    val data: List<TrainingClass>,
    val uiLocale: Locale,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<TrnClassSelectAdapter.ViewHolder>() {
    class ViewHolder(val bd: AdapterTrnClassSelectBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterTrnClassSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Any failure while building or formatting the date shows "--" instead.
            val date = Date(data[position].trainingBeginDate)
            // This is an exact Locale comparison: only zh_TW takes this branch, and other Chinese
            // locales use the English format.
            if (uiLocale == Locale.TRADITIONAL_CHINESE) {
                val cal: Calendar = Calendar.getInstance()
                cal.time = date
                // Minguo calendar year
                val year = cal.get(Calendar.YEAR) - 1911
                val mon = cal.get(Calendar.MONTH) + 1
                val day = cal.get(Calendar.DAY_OF_MONTH)
                holder.bd.startDateText.text = "${year}年$mon" + "月$day" + "日(" + MiscHelper.getDay(
                    cal.get(
                        Calendar.DAY_OF_WEEK
                    )
                ) + ")"
            } else {
                // Other locales get a year-month-day string with the full English weekday name in
                // parentheses.
                val sdf = SimpleDateFormat("yyyy-MM-dd(EEEE)", Locale.US)
                holder.bd.startDateText.text = sdf.format(date)
            }
        } catch (e: Exception) {
            holder.bd.startDateText.text = "--"
        }
        holder.bd.classTermText.text = data[position].trainingTerm
        holder.bd.classNameText.text = data[position].trainingName
        try {
            // Remaining seats are trainingPeoples minus trainingCount, so 30 and 28 show 2.
            holder.bd.overageText.text =
                (data[position].trainingPeoples - data[position].trainingCount).toString()
            // Only a positive remainder enables sign-up; zero or a negative remainder marks the
            // class full.
            if (data[position].trainingPeoples - data[position].trainingCount > 0) {
                holder.bd.signUpBtn.setOnClickListener {
                    listener.onItemClick(data[position])
                }
                holder.bd.signUpBtn.setBackgroundResource(R.drawable.bg_corner_yellow_r25)
                holder.bd.signUpBtn.setTextColor(Color.BLACK)
                holder.bd.signUpBtn.text = holder.itemView.context.getText(R.string.exam_sign_up)
            } else {
                holder.bd.signUpBtn.setBackgroundResource(R.drawable.bg_corner_gray9a_r50)
                holder.bd.signUpBtn.setTextColor(Color.WHITE)
                holder.bd.signUpBtn.text =
                    holder.itemView.context.getText(R.string.trn_class_full)
                // The empty listener replaces any click handler left over from a recycled row that
                // had seats.
                holder.bd.signUpBtn.setOnClickListener {}
            }
        } catch (e: Exception) {
            // Any exception while counting seats falls back to the full-class styling.
            holder.bd.signUpBtn.setBackgroundResource(R.drawable.bg_corner_gray9a_r50)
            holder.bd.signUpBtn.setTextColor(Color.WHITE)
            holder.bd.signUpBtn.text =
                holder.itemView.context.getText(R.string.trn_class_full)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: TrainingClass)
    }
}
