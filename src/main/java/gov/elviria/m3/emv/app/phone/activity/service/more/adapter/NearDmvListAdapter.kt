/*
 * Shows nearby stations as list rows with name, service hours, phone, waiting counts per category
 * in a nested grid, and an optional distance from the user. The position arrives later through
 * setLoc, which rebinds every row. Distance taps open the Google Maps app with an address search,
 * and phone taps go to the listener; both ignore fast repeat taps.
 */
package gov.elviria.m3.emv.app.phone.activity.service.more.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draranix.lite.util.JsonUtil
import com.draranix.lite.util.MiscUtil

import gov.elviria.m3.emv.app.phone.R
import gov.elviria.m3.emv.app.phone.data.DmvStation
import gov.elviria.m3.emv.app.phone.databinding.AdapterNearDmvListBinding
import gov.elviria.m3.emv.app.phone.util.ClickUtil

class NearDmvListAdapter constructor(
    var mData: List<DmvStation>,
    val context: Context,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<NearDmvListAdapter.ViewHolder>() {


    var mLocation: Location? = null

    interface OnItemClickListener {

        fun onTelClick(tel: String?)

    }

    class ViewHolder(val bd: AdapterNearDmvListBinding) : RecyclerView.ViewHolder(bd.root)

    /**
     * Rebinding every row lets the distance texts appear, change or clear to match the new
     * location.
     */
    fun setLoc(loc: Location?) {
        mLocation = loc
        notifyItemRangeChanged(0, mData.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterNearDmvListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bd.dmvNameText.text = mData[position].stationName

        holder.bd.serviceTimeText.text =
            String.format(
                context.getString(R.string.near_dmv_service_time),
                mData[position].serviceTime
            )

        // Each category becomes a pair with processName as key and waitingNum as value, the shape
        // that NearDmvCateAdapter displays.
        val gridData = ArrayList<JsonUtil.JsonData>()

        val categoryList = mData[position].bidWaitingCategoryVo ?: ArrayList()
        for (category in categoryList) {
            gridData.add(
                JsonUtil.JsonData(
                    category.processName,
                    category.waitingNum
                )
            )
        }

        if (mLocation != null) {

            // A latitude of exactly 0.0 is treated as no usable fix, and rows with empty
            // coordinates get no distance.
            if (mLocation!!.latitude != 0.0 && mData[position].coordinates.isNotEmpty()
            ) {

                // The coordinates string is split on the comma, with the first part parsed as
                // latitude and the second as longitude.
                val destLocSplit = mData[position].coordinates.split(",")
                val dist =
                    MiscUtil.getDistanceOfMeter(
                        mLocation!!.latitude,
                        mLocation!!.longitude,
                        destLocSplit[0].toDouble(),
                        destLocSplit[1].toDouble()
                    )

                val timeText = StringBuilder()
                timeText.append(context.getString(R.string.near_dmv_about))
                // From 1000 upward the value is divided by 1000 and given the km suffix; for
                // example, 850 shows as the about prefix, then 850, then the m suffix.
                if (dist >= 1000) {
                    timeText.append((dist / 1000))
                    timeText.append(context.getString(R.string.distance_km))
                } else {
                    timeText.append(dist)
                    timeText.append(context.getString(R.string.distance_m))
                }
                holder.bd.locDistText.text = timeText.toString()
                holder.bd.locDistText
                    .contentDescription = ("地點$timeText，輕點兩下將為您開啟導航APP進行地點導航")
            } else {
                // Both branches clear the text and description because a recycled holder may still
                // carry another station's distance.
                holder.bd.locDistText.text = ""
                holder.bd.locDistText.contentDescription = null
            }
        } else {
            holder.bd.locDistText.text = ""
            holder.bd.locDistText.contentDescription = null
        }

        // The underline flag is ORed in, so repeated binds of a recycled view leave it set just
        // once.
        holder.bd.locDistText.paintFlags =
            holder.bd.locDistText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        holder.bd.locDistText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                // The coordinates only decide whether navigation is offered; the map query itself
                // is the address followed by the station name.
                if (mData[position].coordinates.isNotEmpty()) {
                    val gmmIntentUri =
                        Uri.parse("geo:0,0?q=" + Uri.encode("${mData[position].addr} ${mData[position].stationName}"))
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    context.startActivity(mapIntent)
                }
            }
        }
        holder.bd.telText.text = mData[position].tel
        holder.bd.telText.contentDescription =
            ("連絡電話" + mData[position].tel) + "，輕觸兩下可以啟動手機撥打電話"
        holder.bd.telText.paintFlags = holder.bd.telText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        holder.bd.telText.setOnClickListener {
            if (!ClickUtil.isFastDoubleClick(it, 500)) {
                listener.onTelClick(mData[position].tel)
            }
        }

        // A fresh grid adapter is built on every bind from this row's categories.
        holder.bd.gridRecyclerView.adapter = NearDmvCateAdapter(gridData)

    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
