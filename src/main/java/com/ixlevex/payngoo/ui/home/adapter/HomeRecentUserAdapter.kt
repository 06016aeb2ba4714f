/*
 * Lists recent users in a RecyclerView, each row showing a name and a profile picture. Glide loads
 * the picture from the service base address followed by the user's image path. The adapter owns
 * its list, and addHomeUsers refills it in place. A row click sends only the adapter position and
 * Screen.HOME_USER_RECEIVER to the shared listener, so the listener has to map that position back
 * to the same data.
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
import com.ixlevex.payngoo.data.model.transaction.ResponseHomeTransaction
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.utils.Screen

class HomeRecentUserAdapter(
    private val itemClickListener: ItemClickListener,
    private val users: ArrayList<ResponseHomeTransaction.Users>
) : RecyclerView.Adapter<HomeRecentUserAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_user, parent, false)
        return DataViewHolder(view)
    }

    override fun getItemCount(): Int = users.size

    /**
     * The click listener is reset on each bind, so a recycled row reports the position it was last
     * bound to.
     */
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(users[position])

        holder.itemView.setOnClickListener {
            itemClickListener.onItemClickListener(
                position, Screen.HOME_USER_RECEIVER
            )
        }
    }

    /**
     * Clears and then copies, so the adapter keeps the list it was built with; an empty argument
     * leaves zero rows.
     */
    fun addHomeUsers(users: List<ResponseHomeTransaction.Users>) {
        this.users.clear()
        this.users.addAll(users)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivUserImage: ImageView = itemView.findViewById(R.id.iv_userImage)
        val tvUsername: TextView = itemView.findViewById(R.id.tv_username)

        fun bind(user: ResponseHomeTransaction.Users) {

            tvUsername.text = user.userName

            // profileImg is appended directly to the service base, which already ends with a
            // slash. The placeholder is shown while the image loads.
            Glide
                .with(itemView.context)
                .load(RetrofitBuilder.BASE_URL_PRODUCTION + user.profileImg)
                .centerCrop()
                .placeholder(R.drawable.shape_round_gradient)
                .into(ivUserImage)

        }
    }

}
