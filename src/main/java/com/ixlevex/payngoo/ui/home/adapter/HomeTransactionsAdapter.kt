/*
 * Renders recent transactions, each row showing the amount with a currency label, the other
 * party's name, a direction icon and a status badge. bind reads the global prefs to learn the
 * current user, and compares that id with the transaction's sender. That comparison picks whose
 * name to show and which pair of icons to use; transactionStatusId then picks one icon of the pair
 * and the badge. The adapter owns its list, and addHomeTransactions refills it in place. Clicks
 * pass only the position and Screen.HOME_TRANSACTIONS.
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
import com.ixlevex.payngoo.data.model.transaction.ResponseHomeTransaction
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.home.interfaces.ItemClickListener
import com.ixlevex.payngoo.utils.Screen
import com.ixlevex.payngoo.utils.Transaction

import okhttp3.internal.format

class HomeTransactionsAdapter(
    private val itemClickListener: ItemClickListener,
    private val transactions: ArrayList<ResponseHomeTransaction.RecentTransactions>
) : RecyclerView.Adapter<HomeTransactionsAdapter.DataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transaction, parent, false)
        return DataViewHolder(view)
    }

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(transactions[position])

        holder.itemView.setOnClickListener {
            itemClickListener.onItemClickListener(
                position,
                Screen.HOME_TRANSACTIONS
            )
        }
    }

    fun addHomeTransactions(transactions: List<ResponseHomeTransaction.RecentTransactions>) {
        this.transactions.clear()
        this.transactions.addAll(transactions)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val transactionStatus: ImageView = itemView.findViewById(R.id.img_transaction_status)
        private val tvReceiverName: TextView = itemView.findViewById(R.id.tv_receiver_name)
        private val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
        private val imgTransactionType: ImageView = itemView.findViewById(R.id.img_transaction_type)
        private val tvTransactionType: TextView = itemView.findViewById(R.id.tv_transaction_type)

        fun bind(transaction: ResponseHomeTransaction.RecentTransactions) {

            // The okhttp3 internal format helper joins amount and currency with a space, so a
            // totalAmount of 150 gives "150" followed by the currency string. A null totalAmount
            // throws at the !!.
            tvAmount.text = format(
                "%s %s", transaction.totalAmount!!, itemView.resources.getString(
                    R.string.currency
                )
            )




            // prefs.userId must be set before any row binds, or the !! throws. senderId is turned
            // into text before the comparison, so a stored "42" matches a senderId of 42.
            val currentUserId = prefs.userId!!
            if (currentUserId == transaction.senderId.toString()) {
                tvReceiverName.text = transaction.receiverName

                // This icon has only two states: SUCCESS gets one drawable, and every other
                // status, pending included, gets the other.
                if (transaction.transactionStatusId == Transaction.SUCCESS.status)
                    transactionStatus.setImageResource(R.drawable.transsaction_in_icon_green)
                else
                    transactionStatus.setImageResource(R.drawable.transsaction_in_icon_red)


            } else {
                // Any current user who is not the sender gets this branch and is shown the
                // sender's name.
                tvReceiverName.text = transaction.senderName

                if (transaction.transactionStatusId == Transaction.SUCCESS.status)
                    transactionStatus.setImageResource(R.drawable.transsaction_out_icon_green)
                else
                    transactionStatus.setImageResource(R.drawable.transsaction_out_icon_red)

            }

            // The code is matched against the statuses of the Transaction constants in order. Any
            // code other than SUCCESS, FAILED or PENDING gets the not-paid badge.
            when (transaction.transactionStatusId) {

                Transaction.SUCCESS.status -> {
                    imgTransactionType.setImageResource(R.drawable.transaction_success_icon)
                    // getText keeps any styling in the string resource, which getString would
                    // drop.
                    tvTransactionType.text = itemView.resources.getText(R.string.invoice_success)
                    tvTransactionType.setTextColor(Color.parseColor("#48AF2C"))
                }
                Transaction.FAILED.status -> {
                    imgTransactionType.setImageResource(R.drawable.transaction_failed_icon)
                    tvTransactionType.text = itemView.resources.getText(R.string.invoice_failed)
                    tvTransactionType.setTextColor(Color.parseColor("#D7373F"))
                }
                Transaction.PENDING.status -> {
                    imgTransactionType.setImageResource(R.drawable.transaction_pending_icon)
                    tvTransactionType.text = itemView.resources.getText(R.string.invoice_pending)
                    tvTransactionType.setTextColor(Color.parseColor("#EFCF64"))
                }
                else -> {
                    imgTransactionType.setImageResource(R.drawable.transaction_notpaid_icon)
                    tvTransactionType.text = itemView.resources.getText(R.string.invoice_not_paid)
                    tvTransactionType.setTextColor(Color.parseColor("#ABABAB"))
                }
            }

        }
    }

}
