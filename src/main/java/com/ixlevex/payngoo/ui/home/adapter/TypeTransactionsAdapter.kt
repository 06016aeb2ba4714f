/*
 * Lists the user's transactions, one row per InnerData with the date, the counterpart's name, the
 * amount, a direction icon and a status label. Each row is sorted two ways. Whether the stored
 * prefs.userId equals the sender id decides which name and which icon family is shown. The status
 * id is matched against the Transaction entries to pick the label, the icon and the text color.
 * Tapping a row reports its position to the ItemClickListener together with Screen.TRANSACTIONS.
 */
package com.ixlevex.payngoo.ui.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.model.transaction.ResponseTypeTransaction.InnerData
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.utils.Screen
import com.ixlevex.payngoo.utils.Transaction

class TypeTransactionsAdapter(
	private val itemClickListener: ItemClickListener,
	private val transactions: ArrayList<InnerData>
) : RecyclerView.Adapter<TypeTransactionsAdapter.DataViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
		return DataViewHolder(
			LayoutInflater.from(parent.context).inflate(
				R.layout.item_transaction_layout,
				parent,
				false
			)
		)
	}

	override fun getItemCount(): Int = transactions.size
	override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
		val transaction = transactions[position]

		holder.bind(transaction)
		// The position is captured when the row is bound and is passed along with
		// Screen.TRANSACTIONS, so the listener identifies the item by its index in transactions.
		holder.itemView.setOnClickListener {
			itemClickListener.onItemClickListener(position, Screen.TRANSACTIONS)
		}

	}

	/**
	 * Replaces the contents of the list given to the constructor in place, so the caller's list
	 * object is the one that changes.
	 */
	fun addTypeTransactions(transactions: List<InnerData>) {
		this.transactions.clear()
		this.transactions.addAll(transactions)
	}

	class DataViewHolder(
		itemView: View
	) : RecyclerView.ViewHolder(itemView) {

		val transactionStatus: ImageView = itemView.findViewById(R.id.img_transaction_status)

		private val transactionDate: TextView = itemView.findViewById(R.id.tv_transaction_date)
		private val tvReceiverName: TextView = itemView.findViewById(R.id.tv_receiver_name)
		private val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
		private val imgTransactionType: ImageView = itemView.findViewById(R.id.img_transaction_type)
		private val tvTransactionType: TextView = itemView.findViewById(R.id.tv_transaction_type)

		fun bind(transaction: InnerData) {

			// Null or empty dates show "---" instead of a blank field.
			if (transaction.transactionDate.isNullOrEmpty()) {
				transactionDate.text = "---"
			} else {
				transactionDate.text = transaction.transactionDate
			}

			tvAmount.text = transaction.totalAmount

			// userId is force-unwrapped, so binding throws if no user id is stored. senderId is
			// turned into a string for the comparison, so userId "7" and senderId 7 match, and the
			// row shows the receiver's name.
			if (prefs.userId!! == transaction.senderId.toString()) {
				tvReceiverName.text = transaction.receiverName

				// In the sender branch, SUCCESS picks the _in_icon_green drawable and every other
				// status picks _in_icon_red.
				if (transaction.transactionStatusId == Transaction.SUCCESS.status) {
					transactionStatus.setImageResource(R.drawable.transsaction_in_icon_green)
				} else {
					transactionStatus.setImageResource(R.drawable.transsaction_in_icon_red)
				}
			} else {
				tvReceiverName.text = transaction.senderName
				// Same rule with the test reversed: any status other than SUCCESS picks
				// _out_icon_red, and SUCCESS picks _out_icon_green.
				if (transaction.transactionStatusId != Transaction.SUCCESS.status) {
					transactionStatus.setImageResource(R.drawable.transsaction_out_icon_red)
				} else {
					transactionStatus.setImageResource(R.drawable.transsaction_out_icon_green)
				}
			}

			// The checks run in the order SUCCESS, FAILED, PENDING. Any other status id, including
			// unknown ones, falls through to the last branch and gets the not-paid icon, label and
			// color.
			if (transaction.transactionStatusId == Transaction.SUCCESS.status) {
				imgTransactionType.setImageResource(R.drawable.transaction_success_icon)
				tvTransactionType.text = itemView.resources.getText(R.string.invoice_success)
				tvTransactionType.setTextColor(Color.parseColor("#48AF2C"))
			} else if (transaction.transactionStatusId == Transaction.FAILED.status) {
				imgTransactionType.setImageResource(R.drawable.transaction_failed_icon)
				tvTransactionType.text = itemView.resources.getText(R.string.invoice_failed)
				tvTransactionType.setTextColor(Color.parseColor("#D7373F"))
			} else if (transaction.transactionStatusId == Transaction.PENDING.status) {
				imgTransactionType.setImageResource(R.drawable.transaction_pending_icon)
				tvTransactionType.text = itemView.resources.getText(R.string.invoice_pending)
				tvTransactionType.setTextColor(Color.parseColor("#EFCF64"))
			} else {
				imgTransactionType.setImageResource(R.drawable.transaction_notpaid_icon)
				tvTransactionType.text = itemView.resources.getText(R.string.invoice_not_paid)
				tvTransactionType.setTextColor(Color.parseColor("#ABABAB"))
			}

		}
	}
}
