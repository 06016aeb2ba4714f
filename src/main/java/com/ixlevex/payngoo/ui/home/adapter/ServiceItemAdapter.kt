/*
 * Shows a read-only list of invoice services, one row per Services entry with its name and price
 * as text. The adapter keeps the ArrayList passed to its constructor and reads it by position when
 * binding. addServiceItem swaps that list's contents in place, so the caller and the adapter keep
 * sharing the same list object.
 */
package com.ixlevex.payngoo.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.invoice.Services

class ServiceItemAdapter(
    private val services: ArrayList<Services>
) : RecyclerView.Adapter<ServiceItemAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.service_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val service = services[position]
        holder.bind(service)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvServiceName: TextView = itemView.findViewById(R.id.tv_service_name)
        private val tvServicePrice: TextView = itemView.findViewById(R.id.tv_service_price)

        fun bind(srv: Services) {
            tvServiceName.text = srv.serviceName
            tvServicePrice.text = "${srv.servicePrice}"
        }

    }

    /**
     * Clears and then refills the list in place; passing an empty list leaves the adapter with
     * zero rows.
     */
    fun addServiceItem(service: List<Services>) {
        this.services.clear()
        this.services.addAll(service)
    }

}
