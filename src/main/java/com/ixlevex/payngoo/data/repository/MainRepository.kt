/*
 * Gives view models one entry point to the backend by forwarding every call to the PayngooHelper
 * passed in at construction. Each suspend method takes the caller's request or ids, hands them
 * unchanged to the helper method of the same name, and returns the helper's result as is. The
 * repository keeps no state, caches nothing and adds no threading, so callers choose the coroutine
 * context. Any exception the helper throws reaches the caller.
 */
package com.ixlevex.payngoo.data.repository

import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.model.card.ResponseUserCards
import com.ixlevex.payngoo.data.model.forgetPassword.ResponseForget
import com.ixlevex.payngoo.data.model.invoice.RequestInvoice
import com.ixlevex.payngoo.data.model.invoice.RequestTransaction
import com.ixlevex.payngoo.data.model.invoice.ResponseInvoice
import com.ixlevex.payngoo.data.model.invoice.ResponsePayFortToken
import com.ixlevex.payngoo.data.model.invoice.ResponseTransaction
import com.ixlevex.payngoo.data.model.notification.ResponseNotification
import com.ixlevex.payngoo.data.model.transaction.ResponseHomeTransaction
import com.ixlevex.payngoo.data.model.transaction.ResponseTypeTransaction
import com.ixlevex.payngoo.data.model.transaction.ResponseTypeTransactionObject
import com.ixlevex.payngoo.data.model.user.RequestLogin
import com.ixlevex.payngoo.data.model.user.RequestRegister
import com.ixlevex.payngoo.data.model.user.RequestUpdatePassword
import com.ixlevex.payngoo.data.model.user.RequestVerifyPassword
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup
import com.ixlevex.payngoo.data.model.user.ResponseLogin
import com.ixlevex.payngoo.data.model.user.ResponseMerchantCategories
import com.ixlevex.payngoo.data.model.user.ResponseRegister
import com.ixlevex.payngoo.data.model.user.ResponseResendCode
import com.ixlevex.payngoo.data.model.user.ResponseUpdatePassword
import com.ixlevex.payngoo.data.model.user.ResponseUserProfile
import com.ixlevex.payngoo.data.model.user.ResponseVerifyPassword
import com.ixlevex.payngoo.data.model.user.ResponseVerifySignup
import com.ixlevex.payngoo.data.model.user.UpdateUserProfileRequestModel

import java.util.LinkedHashMap

import org.json.JSONException

/**
 * Holds only apiHelper, so two instances built on the same helper behave the same, and the
 * helper's lifetime is the owner's concern.
 */
class MainRepository (private val apiHelper: PayngooHelper){


    suspend fun postLogin(req: RequestLogin): ResponseLogin = apiHelper.postLogin(req)

    @Throws(JSONException::class)
    suspend fun postForgetPassword(phoneNumber :String): ResponseForget = apiHelper.postForgetPassword(phoneNumber)

    suspend fun postRegister(req: RequestRegister): ResponseRegister = apiHelper.postRegister(req)

    suspend fun postUpdatePassword(req: RequestUpdatePassword): ResponseUpdatePassword = apiHelper.postUpdatePassword(req)

    suspend fun postVerifyPasswordCode(req: RequestVerifyPassword): ResponseVerifyPassword = apiHelper.postVerifyPasswordCode(req)

    suspend fun postVerifyRegisterUser(req: RequestVerifySignup): ResponseVerifySignup = apiHelper.postVerifyRegisterUser(req)

    /**
     * Returns ResponseUserProfile, the same type as getUserProfile, so callers can treat the reply
     * to an edit like a profile fetch.
     */
    suspend fun postEdituser(req: UpdateUserProfileRequestModel): ResponseUserProfile = apiHelper.postEdituser(req)

    suspend fun getResendCode(userId : Int): ResponseResendCode = apiHelper.getResendCode(userId)

    suspend fun getAllMerchantCategory(): ResponseMerchantCategories = apiHelper.getAllMerchantCategory()

    suspend fun getUserHome(userId: Int): ResponseHomeTransaction = apiHelper.getUserHome(userId)

    suspend fun getUserTransactionType(type: Int): ResponseTypeTransaction = apiHelper.getUserTransactionType(type)

    suspend fun getAllNotification(): ResponseNotification = apiHelper.getAllNotification()

    suspend fun getAllUserCards(): ResponseUserCards = apiHelper.getAllUserCards()

    suspend fun getUserProfile(): ResponseUserProfile = apiHelper.getUserProfile()

    /**
     * The invoice id is passed as a String, unlike the Int user ids elsewhere, and goes through
     * unchanged.
     */
    suspend fun getInvoiceDetails(invoiceId: String): ResponseTypeTransactionObject = apiHelper.getInvoiceDetails(invoiceId)

    suspend fun postSetInvoice(req: RequestInvoice): ResponseInvoice = apiHelper.postSetInvoice(req)


    suspend fun postSetTransaction(req: RequestTransaction): ResponseTransaction = apiHelper.postSetTransaction(req)


    /**
     * The caller supplies both the target url and the body; LinkedHashMap keeps the entries in the
     * order they were inserted when the helper iterates them.
     */
    suspend fun generatePayFortToken(url:String,body: LinkedHashMap<String,String>): ResponsePayFortToken = apiHelper.generatePayFortToken(url,body)

}
