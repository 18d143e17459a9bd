/*
 * Shows a list of news items, each with a title and a publish date, and reports row taps to the
 * supplied listener. The list is fed through ListAdapter, and DiffCallback matches old and new
 * items by sid. The date string is shown unchanged when the UI locale equals
 * Locale.TRADITIONAL_CHINESE. In any other locale its year is first converted from the ROC year
 * count to the Western year.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.data.News
import gov.elviria.m3.emv.app.phone.databinding.AdapterNewsListBinding
import java.util.Locale

/**
 * 區域消息 Adapter
 *
 */
class AreaNewsAdapter(private val uiLocale: Locale, private val itemClickListener: OnItemClickListener) :
    ListAdapter<News, AreaNewsAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val bd: AdapterNewsListBinding) : RecyclerView.ViewHolder(bd.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterNewsListBinding =
            AdapterNewsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bd.titleText.text = getItem(position).title ?: ""
        // Only an exact match with Locale.TRADITIONAL_CHINESE (zh_TW) keeps the raw string. Every
        // other locale, including other Chinese locales, goes to the conversion branch.
        if (uiLocale == Locale.TRADITIONAL_CHINESE) {
            holder.bd.publishTimeText.text = getItem(position).createDate ?: ""
        } else {
            if (getItem(position).createDate != null) {
                // 民國年轉西元年
                val originArr = getItem(position).createDate!!.split("-")
                // Example: "112-03-05" splits into ["112", "03", "05"], and 112 + 1911 = 2023, so
                // the row shows "2023-03-05". The date must have at least three dash-separated
                // parts with a numeric first part, or the indexing or toInt() throws.
                val convertYear = originArr[0].toInt() + 1911
                holder.bd.publishTimeText.text = "${convertYear}-${originArr[1]}-${originArr[2]}"
            } else {
                holder.bd.publishTimeText.text = ""
            }
        }
        holder.bd.root.setOnClickListener {
            // The position is read when the row is tapped, not when it is bound, so the reported
            // item matches the current list even after later updates.
            itemClickListener.onItemClick(getItem(holder.bindingAdapterPosition))
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: News)
    }

    class DiffCallback : DiffUtil.ItemCallback<News>() {
        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem.sid == newItem.sid
        }

        /**
         * This compares only sid, like areItemsTheSame. A new list with the same sid but a changed
         * title or date is therefore not treated as a content change.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
            return oldItem.sid == newItem.sid
        }

    }
}
