/*
 * Lets the user edit a list of invoice services, with a name field, a price field and a remove
 * button on each row. Each row's text watchers send edits back through the adapter's InvoiceSave
 * methods, which write the value into the ServiceModel at that position; every price edit also
 * fires the Update listener. The remove button hands the row position to the InvoiceListener,
 * since the adapter's own list is read-only and its size never changes here.
 */
package com.ixlevex.payngoo.ui.home.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.invoice.ServiceModel
import com.ixlevex.payngoo.ui.home.interfaces.InvoiceService

class ServicesAdapter(
	private val services: List<ServiceModel>
) : RecyclerView.Adapter<ServicesAdapter.DataViewHolder>(), InvoiceService.InvoiceSave {

	/**
	 * Both listeners are lateinit and are read in onCreateViewHolder, so setOnInvDeleteClick and
	 * setOnTotalChange must be called before the first row is created, or an
	 * UninitializedPropertyAccessException is thrown.
	 */
	private lateinit var invListener: InvoiceService.InvoiceListener
	private lateinit var invListenerUpdate: InvoiceService.InvoiceListener.Update

	fun setOnInvDeleteClick(listener: InvoiceService.InvoiceListener) {
		invListener = listener
	}

	fun setOnTotalChange(listener: InvoiceService.InvoiceListener.Update) {
		invListenerUpdate = listener
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
		return DataViewHolder(
			LayoutInflater.from(parent.context).inflate(
				R.layout.item_service,
				parent,
				false
			),
			invListener,
			invListenerUpdate, this
		)
	}

	override fun getItemCount(): Int = services.size

	override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
		val service = services[position]
		// hideDelete is true when the list holds one item or fewer, so the last remaining service
		// has no remove button.
		holder.bind(service, services.size <= 1)
	}

	class DataViewHolder(
		itemView: View,
		invListener: InvoiceService.InvoiceListener,
		invListenerUpdate: InvoiceService.InvoiceListener.Update,
		invoiceSave: InvoiceService.InvoiceSave
	)
		: RecyclerView.ViewHolder(itemView) {

		private val serviceName: TextInputEditText = itemView.findViewById(R.id.et_name)
		private val servicePrice: TextInputEditText = itemView.findViewById(R.id.et_price)
		private val ivDelete: ImageView = itemView.findViewById(R.id.iv_remove)

		init {

			ivDelete.setOnClickListener {
				// Ignores clicks on a row that is no longer bound to a position; otherwise it
				// requests the deletion first and the total refresh right after.
				if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
					invListener.onDeleteSerInv(bindingAdapterPosition)
					invListenerUpdate.onTotalChange()
				}
			}

			serviceName.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					val title = s.toString()
					if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
						invoiceSave.onUpdateTxtInv(bindingAdapterPosition, title)
					}
				}

				override fun afterTextChanged(s: Editable?) {}
			})

			servicePrice.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					// Text that does not parse as a Double becomes 0.0, so "12.5" stores 12.5
					// while "" or "abc" store 0.0.
					val total = s.toString().toDoubleOrNull() ?: 0.0
					if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
						invoiceSave.onUpdateTotInv(bindingAdapterPosition, total)
					}
				}

				override fun afterTextChanged(s: Editable?) {}
			})

		}

		// The delete button is hidden when only one service is left
		fun bind(service: ServiceModel, hideDelete: Boolean) {

			if (hideDelete) {
				ivDelete.visibility = View.GONE
			} else {
				ivDelete.visibility = View.VISIBLE
			}

			service.serviceName?.let {
				if (it.isNotEmpty()) {
					serviceName.setText(it)
				} else {
					serviceName.setText("")
				}
			} ?: serviceName.setText("")

			// Only a positive price is shown. Null, 0.0 or a negative value leave the field empty,
			// so 5.0 shows "5.0" and 0.0 shows nothing.
			service.servicePrice?.let {
				if (it > 0.0) {
					servicePrice.setText("$it")
				} else {
					servicePrice.setText("")
				}
			} ?: servicePrice.setText("")

			// Hands both edit fields to the model after their text has been set.
			service.addServiceName(serviceName)
			service.addServicePrice(servicePrice)

		}

	}

	/**
	 * Writes the parsed price straight into the model at position, then notifies the Update
	 * listener on every price edit.
	 */
	override fun onUpdateTotInv(position: Int, total: Double?) {
		services[position].servicePrice = total
		invListenerUpdate.onTotalChange()
	}

	override fun onUpdateTxtInv(position: Int, title: String?) {
		services[position].serviceName = title
	}

}
