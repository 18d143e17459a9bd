/*
 * Shows payable fines as a selectable list, one row per PenaltyQueryPayVo given to the
 * ListAdapter. The checked state is not stored in the items. It is kept in checkList, a Boolean
 * list read by position, so checkList needs an entry for every position of the submitted list
 * before rows are bound. Toggling a checkbox reports the row's current position to
 * itemCheckListener, and tapping the phone text opens the dialer with that number.
 */
package gov.elviria.m3.emv.app.phone.activity.service.fee.adapter

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.PenaltyQueryPayVo
import gov.elviria.m3.emv.app.phone.databinding.AdapterFinePenaltyPayableQueryBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil
import gov.elviria.m3.emv.app.phone.util.MiscHelper

import java.util.Locale

class FinePenaltyPayableQueryAdapter(
    val uiLocale: Locale,
    private val itemCheckListener: FuelFeePenaltyFeeQueryAdapter.OnItemCheckListener
) :
    ListAdapter<PenaltyQueryPayVo, FinePenaltyPayableQueryAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Both checks use whole-object equality, so an item with any changed field counts as a
     * different item: DiffUtil removes and inserts it rather than updating it in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<PenaltyQueryPayVo>() {
        override fun areItemsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PenaltyQueryPayVo, newItem: PenaltyQueryPayVo): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(val bd: AdapterFinePenaltyPayableQueryBinding) : RecyclerView.ViewHolder(bd.root)

    /**
     * Runs parallel to the adapter's list, so entry i is the checked state of row i. Assigning a
     * new list rebinds every row through notifyDataSetChanged, because DiffUtil does not track
     * this list. Changing entries in place does not trigger a rebind on its own.
     */
    var checkList: ArrayList<Boolean> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFinePenaltyPayableQueryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The suppression covers the one-argument Html.fromHtml used below API 24.
     */
    @Suppress("DEPRECATION")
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
            // Only the first dash is used, and one character is expected on each side of it. For
            // example, "AB-1234" has its dash at index 2, so s1 is "A" and s2 is "234", and the
            // row shows "A*-*234".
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // vilFact is parsed as HTML, so any tags in it render as formatting; a null value
            // becomes empty text.
            holder.bd.reasonText.text = Html.fromHtml(getItem(position).vilFact ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            holder.bd.reasonText.text = Html.fromHtml(getItem(position).vilFact ?: "")
        }
        // 罰鍰金額
        holder.bd.fineText.text = MiscHelper.formatMoney(getItem(position).penalty ?: "", uiLocale)
        // 違規地點
        holder.bd.locText.text = getItem(position).location ?: context.getString(R.string.vehicle_null)
        // 到案日期
        holder.bd.arriveDateText.text = MiscHelper.formatEnDateString(getItem(position).arrivedDateStr ?: "", uiLocale)
        // 處理單位
        holder.bd.arriveDmvText.text = getItem(position).arriveDmv ?: ""
        // 處理單位電話
        holder.bd.arriveDmvTelText.text =
            if (getItem(position).arriveDmvTel != null) ("(" + getItem(position).arriveDmvTel + ")") else ""
        // 處理單位電話連結
        holder.bd.arriveDmvTelText.setOnClickListener {
            // Clicks within 500 ms are ignored. The handler reads the item at the holder's
            // current adapter position. With no phone number, nothing happens.
            val pos = holder.adapterPosition
            if (!ClickUtil.isFastDoubleClick(it, 500) && pos != RecyclerView.NO_POSITION && getItem(pos).arriveDmvTel != null) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + getItem(pos).arriveDmvTel)
                // NEW_TASK lets startActivity run even when the row's context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
        // 處理單位電話底線
        holder.bd.arriveDmvTelText.paintFlags = holder.bd.arriveDmvTelText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // checkbox, 先清除監聽再設定勾選狀態, 避免設定時觸發回呼
        holder.bd.checkBox.setOnCheckedChangeListener { _, _ ->
        }
        // This reads checkList at the bind position, so checkList must be at least as long as the
        // item list.
        holder.bd.checkBox.isChecked = checkList[position]
        // The position is read from the holder when the box is toggled. A recycled holder gets a
        // new listener on its next bind.
        holder.bd.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // Only the listener is told of the toggle, and checkList stays as it was. A later
                // rebind shows the old state unless the owner replaces checkList with the change.
                itemCheckListener.onItemCheck(pos, isChecked)
            }
        }
    }
}
