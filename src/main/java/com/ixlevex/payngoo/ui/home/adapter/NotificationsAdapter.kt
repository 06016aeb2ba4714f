/*
 * Shows a list of notifications, each row with its date, its message, and the related user's full
 * name and photo. Glide loads the photo from the service base address followed by the user's photo
 * path. Rows have no click handling; onBindViewHolder only hands the item to the holder's bind.
 * The adapter owns its list, and addNotifications refills it in place.
 */
package com.ixlevex.payngoo.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.notification.ResponseNotification

class NotificationsAdapter(
    private val notifications: ArrayList<ResponseNotification.InnerData>
) : RecyclerView.Adapter<NotificationsAdapter.DataViewHolder>() {

    /**
     * The views are looked up once when the holder is built, so item_notification must contain all
     * four ids.
     */
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivUserImage: ImageView = itemView.findViewById(R.id.iv_userImage)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvMsg: TextView = itemView.findViewById(R.id.tv_msg)
        val tvUsername: TextView = itemView.findViewById(R.id.tv_username)


        fun bind(notification: ResponseNotification.InnerData) {

            // creationDate is shown as it arrives, with no date formatting here.
            tvDate.text = notification.creationDate
            tvMsg.text = notification.text
            // A notification without a user throws here, before the image load, which reads user
            // the same way.
            tvUsername.text = notification.user!!.fullName


            // personalPhoto is appended directly to the service base. The placeholder is
            // shown while the image loads.
            Glide
                .with(itemView.context)
                .load(RetrofitBuilder.BASE_URL_PRODUCTION + notification.user!!.personalPhoto)
                .centerCrop()
                .placeholder(R.drawable.shape_round_gradient)
                .into(ivUserImage)

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsAdapter.DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return NotificationsAdapter.DataViewHolder(view)
    }

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: NotificationsAdapter.DataViewHolder, position: Int) {

        holder.bind(notifications[position])

    }

    /**
     * Clears and then copies, so the adapter keeps the list it was built with; an empty argument
     * leaves zero rows.
     */
    fun addNotifications(notifications: List<ResponseNotification.InnerData>) {
        this.notifications.clear()
        this.notifications.addAll(notifications)
    }
}
