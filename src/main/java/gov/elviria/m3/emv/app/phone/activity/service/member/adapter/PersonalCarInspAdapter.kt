/*
 * Shows a member's vehicles as a RecyclerView list, one card per vehicle with type, plate,
 * production month, licence status, last inspection, insurance and next-inspection dates, and
 * whether an inspection can be applied for. The list is set by assigning itemList, which redraws
 * every row. onCreateViewHolder inflates the card binding and onBindViewHolder fills it from the
 * item at that position. Dates are shown in the ROC calendar for Traditional Chinese and in
 * Gregorian form for any other locale. Tapping the apply button passes the bound vehicle to the
 * OnItemClickListener.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.MemberCarResult
import gov.elviria.m3.emv.app.phone.databinding.AdapterPersonalCarInspBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

class PersonalCarInspAdapter(val uiLocale: Locale,
                             val listener: OnItemClickListener) :
    RecyclerView.Adapter<PersonalCarInspAdapter.ViewHolder>() {

    class ViewHolder(val bd: AdapterPersonalCarInspBinding) :
        RecyclerView.ViewHolder(bd.root)

    /**
     * Assigning a new list swaps the backing field and rebinds every row.
     */
    var itemList = arrayListOf<MemberCarResult>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.bd.root.context
        val item = itemList[position]

        // The lambda captures the item itself, so the callback gets the right vehicle even if
        // positions shift later.
        holder.bd.applyInspBtn.setOnClickListener{
            listener.onApplyBtnClick(item)
        }

        holder.bd.carTypeText.text = item.kindName
        holder.bd.plateNoText.text = item.plateNo

        // onProductionDt must be empty or hold at least six characters, a Gregorian year followed
        // by a month; e.g. "202403" gives year "2024" and month "03".
        if (item.onProductionDt.isNotEmpty()) {
            val year = item.onProductionDt.substring(0, 4)
            val month = item.onProductionDt.substring(4, 6)

            // Only an exact match with the zh_TW locale takes the ROC branch, where 2024 - 1911
            // gives "113年03月"; other locales show "2024-03".
            if (uiLocale.equals(Locale.TRADITIONAL_CHINESE)) {
                val rocYear = year.toInt() - 1911
                holder.bd.prodDtText.text = "${rocYear}年" +
                                            "${month}月"
            } else {
                holder.bd.prodDtText.text = "$year-$month"
            }
        } else {
            holder.bd.prodDtText.text = ""
        }

        holder.bd.licStatusText.text = item.txnName

        // lastInspDt is read as a three-digit ROC year, then month and day, so it needs at least
        // seven characters; e.g. "1130315" gives "113年03月15日", or 113 + 1911 = 2024, giving
        // "2024-03-15" elsewhere.
        if (item.lastInspDt.isNullOrEmpty()) {
            holder.bd.lastInspGroup.visibility = View.GONE
        } else {
            holder.bd.lastInspGroup.visibility = View.VISIBLE

            val year = item.lastInspDt.substring(0, 3)
            val month = item.lastInspDt.substring(3, 5)
            val day = item.lastInspDt.substring(5, 7)

            if (uiLocale.equals(Locale.TRADITIONAL_CHINESE))
                holder.bd.lastInspDtText.text =
                    "${year}年${month}月${day}日"
            else {
                val rocYear = year.toInt() + 1911
                holder.bd.lastInspDtText.text = "$rocYear-$month-$day"
            }

            // A null mileage shows as blank rather than the text "null".
            holder.bd.lastInspMileText.text = item.lastInspmMile ?: ""
        }

        holder.bd.ciStatusText.text =
            if (item.ciValid) context.getString(R.string.status_valid)
            else context.getString(R.string.status_invalid)

        // A null or zero insurance due date is shown as "-" instead of being passed to
        // MiscHelper.getTWDate.
        if (item.ciDueDate == null || item.ciDueDate == 0L) {
            holder.bd.ciDueDateText.text = "-"
        } else {
            holder.bd.ciDueDateText.text = MiscHelper.getTWDate(item.ciDueDate!!, uiLocale)
        }

        // A null or zero next-exam date shows the "none" string.
        if (item.nextExamDt == null || item.nextExamDt == 0L) {
            holder.bd.inspNextDtText.text = context.getString(R.string.text_none)
        } else {
            holder.bd.inspNextDtText.text = MiscHelper.getTWDate(item.nextExamDt!!, uiLocale)
        }

        // canApply is nullable, so null counts the same as false, which hides the apply button
        // group.
        if (item.canApply == true) {
            holder.bd.applyInspGroup.visibility = View.VISIBLE
            holder.bd.applyStatusText.text = context.getString(R.string.personal_car_insp_can_apply)
        } else {
            holder.bd.applyInspGroup.visibility = View.GONE
            holder.bd.applyStatusText.text =
                context.getString(R.string.personal_car_insp_can_not_apply)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            PersonalCarInspAdapter.ViewHolder {
        val bd = AdapterPersonalCarInspBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(bd)
    }

    override fun getItemCount(): Int { return itemList.size }
    /**
     * Callback the hosting screen implements to react to the apply button.
     */
    interface OnItemClickListener {
        fun onApplyBtnClick(item: MemberCarResult)
    }
}
