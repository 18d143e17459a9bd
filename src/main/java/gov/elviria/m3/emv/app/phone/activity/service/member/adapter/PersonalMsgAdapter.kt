/*
 * Shows the member's personal messages in a RecyclerView and lets the screen switch the list into
 * a delete mode. msgList holds the messages; assigning it redraws every row, while delItem removes
 * one row in place. Each row's background depends on the message status, and its action button is
 * either a delete button in delete mode or a calendar button when the message has an alert date.
 * Row taps, deletes and calendar taps go to the OnItemClickListener with the message, and deletes
 * also carry the position for delItem.
 */
package gov.elviria.m3.emv.app.phone.activity.service.member.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.Msg
import gov.elviria.m3.emv.app.phone.databinding.AdapterPersonalMsgListBinding

class PersonalMsgAdapter(val listener: OnItemClickListener):
    RecyclerView.Adapter<PersonalMsgAdapter.ViewHolder>() {

    class ViewHolder(val bd: AdapterPersonalMsgListBinding):
        RecyclerView.ViewHolder(bd.root)

    var msgList = arrayListOf<Msg>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Toggling delete mode rebinds all current rows without replacing the list, so each row swaps
     * between its delete and calendar buttons.
     */
    var showDel = false
        set(value) {
            field = value
            notifyItemRangeChanged(0, msgList.size)
        }

    @SuppressLint("NotifyDataSetChanged")
    fun delItem(position: Int) {
        // The position must lie within msgList, or removeAt throws.
        msgList.removeAt(position)
        notifyItemRemoved(position)
        // Rebind shifted items so their click listeners get the new positions
        notifyItemRangeChanged(position, msgList.size - position)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.bd.root.context

        // These listeners look up msgList[position] at click time using the position from the last
        // bind, which is why delItem rebinds the rows after a removal.
        holder.bd.root.setOnClickListener {
            listener.onItemClick(msgList[position])
        }

        holder.bd.delBtn.setOnClickListener {
            // The position is passed on so the listener can hand it back to delItem.
            listener.onDelClick(position, msgList[position])
        }

        holder.bd.calBtn.setOnClickListener {
            listener.onCalClick(msgList[position])
        }

        // A status of exactly "Y" gets a white background; any other value, including null, gets
        // the blue form colour.
        if (msgList[position].status == "Y")
            holder.bd.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        else
            holder.bd.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_blue_form))

        // In delete mode the calendar button is always hidden; otherwise it shows only when
        // alertDate is set and greater than zero.
        if (showDel) {
            holder.bd.delBtn.visibility = View.VISIBLE
            holder.bd.calBtn.visibility = View.GONE
        }

        else {
            holder.bd.delBtn.visibility = View.GONE
            if (msgList[position].alertDate != null && msgList[position].alertDate!! > 0L)
                holder.bd.calBtn.visibility = View.VISIBLE
            else
                holder.bd.calBtn.visibility = View.GONE
        }

        holder.bd.msgContentText.text = msgList[position].message
        holder.bd.publishTimeText.text = msgList[position].createDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bd = AdapterPersonalMsgListBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(bd)
    }

    override fun getItemCount(): Int { return msgList.size }
    /**
     * Callbacks for a row tap, its delete button and its calendar button.
     */
    interface OnItemClickListener {
        fun onItemClick(msg: Msg)
        fun onDelClick(position: Int, msg: Msg)
        fun onCalClick(msg: Msg)
    }
}
