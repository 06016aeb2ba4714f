/*
 * Holds one transaction record deserialized by Gson, with each field bound to its snake_case JSON
 * key through @SerializedName on the backing field. Every scalar is nullable and defaults to null,
 * so a key absent from the JSON stays null. The amount and the date are kept as raw strings. The
 * services list starts empty rather than null.
 */
package com.ixlevex.payngoo.data.model.transaction

import com.google.gson.annotations.SerializedName
import com.ixlevex.payngoo.data.model.invoice.Services

/**
 * As a data class, equals, hashCode and copy cover all fifteen constructor properties, including
 * the services list.
 */
data class TransactionModel(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("transaction_method_id")
	var transactionMethodId: Int? = null,

	@field:SerializedName("transaction_method_name")
	var transactionMethodName: String? = null,

	@field:SerializedName("invoice_code")
	var invoiceCode: String? = null,

	@field:SerializedName("sender_id")
	var senderId: Int? = null,

	@field:SerializedName("sender_name")
	var senderName: String? = null,

	@field:SerializedName("receiver_id")
	var receiverId: Int? = null,

	@field:SerializedName("receiver_name")
	var receiverName: String? = null,

	@field:SerializedName("transaction_date")
	var transactionDate: String? = null,

	@field:SerializedName("total_amount")
	var totalAmount: String? = null,

	@field:SerializedName("getway_response")
	var getwayResponse: String? = null,

	@field:SerializedName("transaction_code")
	var transactionCode: String? = null,

	@field:SerializedName("transaction_status")
	var transactionStatus: String? = null,

	@field:SerializedName("transaction_status_id")
	var transactionStatusId: Int? = null,

	@field:SerializedName("services")
	var services: ArrayList<Services> = arrayListOf()
)
{
	/**
	 * Replaces the generated toString and labels the output RecentTransactions, listing every
	 * property in constructor order; services prints through each Services element's own toString.
	 */
	override fun toString(): String {
		return "RecentTransactions(id=$id, transactionMethodId=$transactionMethodId, transactionMethodName=$transactionMethodName, invoiceCode=$invoiceCode, senderId=$senderId, senderName=$senderName, receiverId=$receiverId, receiverName=$receiverName, transactionDate=$transactionDate, totalAmount=$totalAmount, getwayResponse=$getwayResponse, transactionCode=$transactionCode, transactionStatus=$transactionStatus, transactionStatusId=$transactionStatusId, services=$services)"
	}
}
