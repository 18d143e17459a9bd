/*
 * Shows the result of paying the selected fines, one read-only row per PenaltyQueryPayVo, with no
 * selection or click handling. Each row repeats the ticket fields and adds a result label whose
 * text and colour come from the item's status and failMsg. The payment date is the device clock at
 * bind time, not a field of the item, so a row bound later can show a later date.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.PenaltyQueryPayVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFinePenaltyPayableResultBinding
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

class FinePenaltyPayableResultAdapter(val uiLocale: Locale) :
    ListAdapter<PenaltyQueryPayVo, FinePenaltyPayableResultAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Both checks use whole-object equality, so a changed item is replaced rather than updated in
     * place.
     */
    class DiffCallback : DiffUtil.ItemCallback<PenaltyQueryPayVo>() {
        override fun areItemsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val bd: AdapterFinePenaltyPayableResultBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFinePenaltyPayableResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // 舉發日期
        holder.bd.vilDateText.text = MiscHelper.formatEnDateString(getItem(position).vilDateStr ?: "", uiLocale)
        // 舉發單號
        holder.bd.vilTicketNoText.text = getItem(position).vilTicket ?: ""
        // 牌照號碼, "-" 前後各一碼以 "*" 遮蔽
        if (getItem(position).plateNo.isNullOrEmpty()) {
            holder.bd.vehicleNoText.text = ""
        } else {
            // This uses the same masking as the query list: "AB-1234" is shown as "A*-*234".
            if (getItem(position).plateNo!!.contains("-")) {
                val index = getItem(position).plateNo!!.indexOf("-")
                val s1 = getItem(position).plateNo!!.substring(0, index - 1)
                val s2 = getItem(position).plateNo!!.substring(index + 2)
                holder.bd.vehicleNoText.text = "$s1*-*$s2"
            } else {
                holder.bd.vehicleNoText.text = getItem(position).plateNo ?: ""
            }
        }
        // 舉發事實
        holder.bd.vilReasonText.text = getItem(position).vilFact ?: ""
        // 違規地點
        holder.bd.locText.text = getItem(position).location ?: context.getString(R.string.vehicle_null)
        // 罰鍰金額
        holder.bd.fineText.text = MiscHelper.formatMoney(getItem(position).penalty ?: "", uiLocale)
        // 到案日期
        holder.bd.arriveDateText.text = MiscHelper.formatEnDateString(getItem(position).arrivedDateStr ?: "", uiLocale)
        // 到案處理單位
        holder.bd.arriveDmvText.text = getItem(position).arriveDmv ?: ""
        // 繳費日期
        holder.bd.payDateText.text = MiscHelper.getTWDate(System.currentTimeMillis(), uiLocale)
        // 繳費結果
        if (getItem(position).status == true) {
            // status is a nullable Boolean with three outcomes. True shows the success text in
            // light blue, while null and false both end in red text with different wording.
            holder.bd.payResultText.text = context?.getString(R.string.text_success) ?: ""
            holder.bd.payResultText.setTextColor(ContextCompat.getColor(context, R.color.light_blue_text))
        } else {
            holder.bd.payResultText.text =
                if (getItem(position).status == null) { // 沒回狀態代表連接上伺服器有問題
                    // A null status gets the connection-failure text. A false status goes on to
                    // the failMsg checks below.
                    context?.getString(R.string.text_fail_connect) ?: "失敗"
                } else if (!getItem(position).failMsg.isNullOrEmpty()) {
                    // This joins the fail text with the message in brackets, so a failMsg of "E01"
                    // gives the fail text followed by "(E01)".
                    String.format(
                        "%s%s",
                        context?.getString(R.string.text_fail),
                        "(" + getItem(position).failMsg + ")"
                    )
                } else {
                    // A false status with a null or empty failMsg shows only the plain fail text.
                    context?.getString(R.string.text_fail) ?: "失敗"
                }
            // Every non-true status, null included, is coloured red.
            holder.bd.payResultText.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }
}
