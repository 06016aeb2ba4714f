/*
 * Forwards the app's network calls to PayngooService, mostly passing each argument through
 * unchanged and returning the service's parsed response. Two methods reshape their input first:
 * login spreads a RequestLogin across six form fields, and password reset wraps a phone number in
 * a hand-built JSON body. The helper holds only the service it is given, so it shares no state
 * between calls. Each method suspends until the service call finishes or throws. The PayFort token
 * call passes a caller-supplied URL and field map straight through.
 */
package com.ixlevex.payngoo.data.api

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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PayngooHelper(private val payngooService:PayngooService) {
    /**
     * The six String arguments are positional, so their order must match the service's lang,
     * token, password, username, platform, grant_type parameters; a swap still compiles but sends
     * values under the wrong form keys.
     */
    suspend fun postLogin(req: RequestLogin): ResponseLogin = payngooService.postLogin(req.lang,req.token
        ,req.password,req.username,req.platform,req.grantedType)

    /**
     * The service takes a raw body here, so the JSON is built by hand: a phone number of "123" is
     * sent as {"phone_number":"123"} with an application/json content type.
     */
    suspend fun postForgetPassword(phoneNumber:String ):ResponseForget{
        val jsonObject= JSONObject()
        jsonObject.put("phone_number",phoneNumber)
        val body = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        return  payngooService.postForgetPassword(body)
    }

    /**
     * These posts hand the request object to the service unchanged, and the converter serializes
     * its fields into the JSON body.
     */
    suspend fun postRegister(req: RequestRegister): ResponseRegister = payngooService.postRegister(req)
    suspend fun postUpdatePassword(req:RequestUpdatePassword): ResponseUpdatePassword = payngooService.postUpdatePassword(req)
    suspend fun postVerifyPasswordCode(req:RequestVerifyPassword): ResponseVerifyPassword = payngooService.postVerifyPasswordCode(req)
    suspend fun postVerifyRegisterUser(req: RequestVerifySignup): ResponseVerifySignup = payngooService.postVerifyRegisterUser(req)
    suspend fun postEdituser(req: UpdateUserProfileRequestModel): ResponseUserProfile = payngooService.postEdituser(req)

    /**
     * These reads take no body; any argument becomes a query parameter, so getResendCode(5)
     * requests user/ResendCode?user_id=5.
     */
    suspend fun getResendCode(userId:Int): ResponseResendCode = payngooService.getResendCode(userId)
    suspend fun getAllMerchantCategory(): ResponseMerchantCategories = payngooService.getAllMerchantCategory()
    suspend fun getUserHome(userId:Int): ResponseHomeTransaction = payngooService.getUserHome(userId)
    suspend fun getUserTransactionType(type:Int): ResponseTypeTransaction = payngooService.getUserTransactionType(type)
    suspend fun getAllNotification(): ResponseNotification = payngooService.getAllNotification()
    suspend fun getAllUserCards(): ResponseUserCards = payngooService.getAllUserCards()
    suspend fun getUserProfile(): ResponseUserProfile = payngooService.getUserProfile()
    suspend fun getInvoiceDetails(invoiceId:String): ResponseTypeTransactionObject = payngooService.getInvoiceDetails(invoiceId)


    /**
     * Invoice and transaction creation are plain pass-throughs like the posts above.
     */
    suspend fun postSetInvoice(req: RequestInvoice): ResponseInvoice =payngooService.postSetInvoice(req)
    suspend fun postSetTransaction(req: RequestTransaction): ResponseTransaction =payngooService.postSetTransaction(req)
    //region payfort
    suspend fun generatePayFortToken(url:String , body:LinkedHashMap<String,String>): ResponsePayFortToken = payngooService.generatePayFortToken(url,body)

}
