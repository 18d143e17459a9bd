/*
 * Binds a list of key/value pairs into grid cells, showing each key as a process name and its
 * value as a count, with alternating cell backgrounds. mData is read directly at bind time, so
 * after changing it a notify call is needed for the grid to refresh.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draranix.lite.util.JsonUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.databinding.AdapterNearDmvGridItemBinding

class NearDmvCateAdapter constructor(var mData: List<JsonUtil.JsonData>) :
    RecyclerView.Adapter<NearDmvCateAdapter.ViewHolder>() {

    class ViewHolder(val bd: AdapterNearDmvGridItemBinding) : RecyclerView.ViewHolder(bd.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterNearDmvGridItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Odd positions get bg_blue_form_3 and even ones bg_blue_form_2, so position 0 uses form_2
        // and position 1 uses form_3.
        if (position % 2 == 1) {
            holder.bd.root.setBackgroundResource(R.color.bg_blue_form_3)
        } else {
            holder.bd.root.setBackgroundResource(R.color.bg_blue_form_2)
        }


        holder.bd.processNameText.text = mData[position].key
        holder.bd.numText.text = mData[position].value
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
