/*
 * Lists bank entries built from JsonUtil.JsonData and passes the tapped entry to the listener.
 * Each row shows the entry's value alone, or "key-value" when searchCode is true. filter() swaps
 * in a whole new list and redraws every row.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draranix.lite.util.JsonUtil
import gov.elviria.m3.emv.app.phone.databinding.AdapterBankSelectBinding

/**
 * 銀行代號 Adapter
 *
 */
class BankSelectAdapter(
    var mData: List<JsonUtil.JsonData>,
    private val searchCode: Boolean = false,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<BankSelectAdapter.ViewHolder>() {

    class ViewHolder(val bd: AdapterBankSelectBinding) : RecyclerView.ViewHolder(bd.root)

    fun filter(data: List<JsonUtil.JsonData>) {
        this.mData = data
        /**
         * No diff is computed between the old and new lists, so every visible row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterBankSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (searchCode)
            // Example: key "812" with value "A" is shown as "812-A".
            holder.bd.content.text =
                String.format("%s-%s", mData[position].key, mData[position].value)
        else
            holder.bd.content.text = mData[position].value

        holder.bd.content.setOnClickListener {
            // The bind-time position is captured here, and mData is read at tap time. This stays
            // consistent because filter() rebinds every row whenever the list changes.
            listener.onItemClick(mData[position])
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    interface OnItemClickListener {
        fun onItemClick(bank: JsonUtil.JsonData)
    }
}
