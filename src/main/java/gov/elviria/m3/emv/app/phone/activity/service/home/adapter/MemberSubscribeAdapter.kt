/*
 * Shows one flat list in which entries with a non-empty title are category headers and entries
 * with an empty title are app-name rows under the header before them. Each kind has its own view
 * type and binding. The isLast flag on an entry and the precomputed lastCateIndex decide which
 * dashed connector lines and bottom dividers are visible. lastCateIndex is computed once, from the
 * list passed to the constructor.
 */
package gov.elviria.m3.emv.app.phone.activity.service.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.elviria.m3.emv.app.phone.data.CategoryDisplay
import gov.elviria.m3.emv.app.phone.databinding.AdapterMemberSubscribeCategoryBinding
import gov.elviria.m3.emv.app.phone.databinding.AdapterMemberSubscribeNameBinding

/**
 * 會員服務訂閱功能 .
 *
 */
class MemberSubscribeAdapter(var mData: List<CategoryDisplay>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class CateViewHolder(val bd: AdapterMemberSubscribeCategoryBinding) :
        RecyclerView.ViewHolder(bd.root)

    class NameViewHolder(val bd: AdapterMemberSubscribeNameBinding) :
        RecyclerView.ViewHolder(bd.root)

    /**
     * Index of the last header entry, or 0 if there is none. Reassigning mData does not recompute
     * it.
     */
    var lastCateIndex = 0

    init {

        // The loop scans every entry, so the value left at the end is the highest header index.
        for (i in 0 until mData.size) {
            if (mData[i].title.isNotEmpty()) {
                lastCateIndex = i
            }
        }
    }

    // 0: 分類標題, 1: 項目名稱
    override fun getItemViewType(position: Int): Int {
        return if (mData[position].title.isNotEmpty()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding: AdapterMemberSubscribeCategoryBinding =
                    AdapterMemberSubscribeCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CateViewHolder(binding)
            }
            else -> {
                val binding: AdapterMemberSubscribeNameBinding =
                    AdapterMemberSubscribeNameBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return NameViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            // The cast holds because view type 0 is always created as a CateViewHolder in
            // onCreateViewHolder.
            val cateHolder = holder as CateViewHolder
            cateHolder.bd.category.text = mData[position].title

            // A header marked isLast swaps the full vertical dash for the half-height one.
            if (mData[position].isLast) {
                cateHolder.bd.dashedVertical.visibility = View.GONE
                cateHolder.bd.dashedHalfVertical.visibility = View.VISIBLE
            } else {
                cateHolder.bd.dashedVertical.visibility = View.VISIBLE
                cateHolder.bd.dashedHalfVertical.visibility = View.GONE
            }
        } else {
            val nameHolder = holder as NameViewHolder
            nameHolder.bd.name.text = mData[position].appName
            // A name row marked isLast hides its bottom divider line.
            if (mData[position].isLast) {
                nameHolder.bd.lineBottom.visibility = View.GONE
            } else {
                nameHolder.bd.lineBottom.visibility = View.VISIBLE
            }

            // Name rows after the last header get no vertical dash. Example: with headers at 0 and
            // 4, lastCateIndex is 4, so names at 1–3 show the dash and names at 5 and above hide
            // it.
            if (position > lastCateIndex) {
                nameHolder.bd.dashedVertical.visibility = View.GONE
            } else {
                nameHolder.bd.dashedVertical.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
