/*
 * Declares the back end's HTTP endpoints for Retrofit, which builds an implementation that turns
 * each suspend call into one request and parses the reply with the client's converter. Paths are
 * relative, so they resolve under the base URL the Retrofit instance was built with. Login is the
 * only form-encoded call, and password reset is the only one taking a prebuilt body. Most other
 * posts serialize a model object as their body, and the gets send only query parameters. The
 * PayFort call instead takes its full address on each call.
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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each function returns the body type directly, so a non-success HTTP status surfaces as a thrown
 * exception rather than as a value.
 */
interface PayngooService {
    /**
     * Each field is sent URL-encoded as key=value in the body; the key grant_type differs from the
     * Kotlin parameter name.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun postLogin(
        @Field("lang") lang: String,
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("username") username: String,
        @Field("platform") platform: String,
        @Field("grant_type") grantedType: String
    ): ResponseLogin


    /**
     * The body is sent as given, so its own media type becomes the request's content type.
     */
    @POST("user/forgetPassword")
    suspend fun postForgetPassword(@Body requestBody: RequestBody): ResponseForget

    @POST("user/register")
    suspend fun postRegister(@Body requestBody: RequestRegister): ResponseRegister

    @POST("user/updatePassword")
    suspend fun postUpdatePassword(@Body request: RequestUpdatePassword): ResponseUpdatePassword

    @POST("user/verifypasswordcode")
    suspend fun postVerifyPasswordCode(@Body requestBody: RequestVerifyPassword): ResponseVerifyPassword

    /**
     * Path segments are sent exactly as written, mixed letter case included.
     */
    @POST("user/VerifyUser")
    suspend fun postVerifyRegisterUser(@Body request: RequestVerifySignup): ResponseVerifySignup

    @POST("user/edituser")
    suspend fun postEdituser(@Body request: UpdateUserProfileRequestModel): ResponseUserProfile

    @GET("user/ResendCode")
    suspend fun getResendCode(@Query("user_id") userId:Int): ResponseResendCode

    @GET("user/GetAllMerchantCategory")
    suspend fun getAllMerchantCategory(): ResponseMerchantCategories

    @GET("transaction/GetUserHome")
    suspend fun getUserHome(@Query("user_id") userId:Int): ResponseHomeTransaction

    @GET("transaction/GetUserTransactions")
    suspend fun getUserTransactionType(@Query("type") type:Int): ResponseTypeTransaction

    @GET("notification/GetAllNotification")
    suspend fun getAllNotification():ResponseNotification

    @GET("card/GetAllUserCards")
    suspend fun getAllUserCards():ResponseUserCards

    @GET("user/GetUserProfile")
    suspend fun getUserProfile():ResponseUserProfile

    /**
     * The invoice id is a String query value, URL-encoded into the query string, for example
     * invoice_id=A1.
     */
    @GET("transaction/GetInvoiceById")
    suspend fun getInvoiceDetails(@Query("invoice_id") invoiceId:String): ResponseTypeTransactionObject


    /**
     * Both transaction posts serialize their request model as JSON under the transaction/ path.
     */
    @POST("transaction/setInvoice")
    suspend fun postSetInvoice(@Body requestBody: RequestInvoice): ResponseInvoice

    @POST("transaction/settransaction")
    suspend fun postSetTransaction(@Body request: RequestTransaction): ResponseTransaction


    //region payfort
    @POST
    suspend fun generatePayFortToken (@Url url:String , @Body body:LinkedHashMap<String,String>) :ResponsePayFortToken

}
