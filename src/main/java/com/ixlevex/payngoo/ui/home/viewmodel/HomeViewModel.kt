/*
 * Wraps repository calls for the home screens in coroutine liveData builders that run on the IO
 * dispatcher. Each builder emits a loading Resource, then either success with the result or a
 * failure. Home, transaction-type, notification and card results are also kept in MutableLiveData
 * fields. Those fields serve as an in-memory cache for later calls and as observable streams for
 * the UI. Selecting a transaction copies it into transactionDetails. A phone number helper
 * validates input with libphonenumber.
 */
package com.ixlevex.payngoo.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.ixlevex.payngoo.data.model.card.ResponseUserCards
import com.ixlevex.payngoo.data.model.invoice.RequestInvoice
import com.ixlevex.payngoo.data.model.invoice.RequestTransaction
import com.ixlevex.payngoo.data.model.invoice.ResponseInvoice
import com.ixlevex.payngoo.data.model.notification.ResponseNotification
import com.ixlevex.payngoo.data.model.transaction.ResponseHomeTransaction
import com.ixlevex.payngoo.data.model.transaction.ResponseTypeTransaction
import com.ixlevex.payngoo.data.model.transaction.TransactionModel
import com.ixlevex.payngoo.data.model.user.UpdateUserProfileRequestModel
import com.ixlevex.payngoo.data.repository.MainRepository
import com.ixlevex.payngoo.utils.Resource
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

/**
 * The public MutableLiveData fields are written only from here, using postValue, so they can be
 * filled from the IO dispatcher. Observers receive each new value on the main thread.
 */
class HomeViewModel(private val mainRepository: MainRepository) : ViewModel() {
    val responseHomeTransaction = MutableLiveData<ResponseHomeTransaction>()
    val responseTypeTransaction = MutableLiveData<ResponseTypeTransaction>()
    /**
     * Declared var, unlike its siblings. It is filled with the innerData list of the latest
     * type-transaction response whenever that response is loaded or re-served from the cache.
     */
    var filteredTypeTransaction = MutableLiveData<List<ResponseTypeTransaction.InnerData>>()
    val responseAllNotification = MutableLiveData<ResponseNotification>()
    val responseAllUserPayCards = MutableLiveData<ResponseUserCards>()
    val newInvoiceDetails = MutableLiveData<ResponseInvoice>()
    val transactionDetails = MutableLiveData<TransactionModel>()

    /**
     * Returns the cached home response without a network call unless forceRefresh is true. The
     * cache is written with postValue, so it becomes visible only after the main thread handles
     * the post. A second call made right after a fetch can still see null and fetch again.
     */
    fun getUserHome(userId: Int, forceRefresh: Boolean = false) = liveData(Dispatchers.IO) {
        if (!forceRefresh && responseHomeTransaction.value != null) {
            emit(Resource.success(data = responseHomeTransaction.value))
        } else {

            emit(Resource.loading(data = null))

            try {
                val res = mainRepository.getUserHome(userId)
                responseHomeTransaction.postValue(res)
                emit(Resource.success(data = res))
            } catch (e: Exception) {
                // Every HttpException, whatever its status code, is reported as unauthenticated.
                // Any other exception becomes an error carrying its message, or the fallback text
                // when the message is null. The same mapping repeats in every builder below.
                if (e is HttpException)
                    emit(Resource.unauthenticated(data = null))
                else
                    emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
            }

        }
    }

    /**
     * Only one response is cached, not one per type. When the cache is used, the type argument is
     * not consulted. For example, a call with type 2 after a fetch of type 1 returns the type 1
     * data unless forceRefresh is set.
     */
    fun getUserTransactionType(type: Int, forceRefresh: Boolean = false) = liveData(Dispatchers.IO) {
        if (!forceRefresh && responseTypeTransaction.value != null) {
            emit(Resource.success(data = responseTypeTransaction.value))
            // Re-posting the cached response notifies observers of both fields again. It also
            // resets filteredTypeTransaction to the cached innerData list.
            responseTypeTransaction.postValue(responseTypeTransaction.value)
            filteredTypeTransaction.postValue(responseTypeTransaction.value?.innerData)
        } else {

            emit(Resource.loading(data = null))

            try {
                val response = mainRepository.getUserTransactionType(type)
                responseTypeTransaction.postValue(response)
                // Both fields are posted before success is emitted, so observers of either field
                // and of the returned LiveData see the same response.
                filteredTypeTransaction.postValue(response.innerData)
                emit(Resource.success(data = response))
            } catch (e: Exception) {
                if (e is HttpException)
                    emit(Resource.unauthenticated(data = null))
                else
                    emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
            }

        }
    }

    /**
     * There is no refresh flag. Once a notification response is stored, every later call on this
     * ViewModel instance returns it without fetching.
     */
    fun getAllNotification() = liveData(Dispatchers.IO) {
        if (responseAllNotification.value != null) {
            emit(Resource.success(data = responseAllNotification.value))
        } else {
            emit(Resource.loading(data = null))

            try {
                val notifications = mainRepository.getAllNotification()
                responseAllNotification.postValue(notifications)
                emit(Resource.success(data = notifications))
            } catch (e: Exception) {
                if (e is HttpException)
                    emit(Resource.unauthenticated(data = null))
                else
                    emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
            }
        }


    }

    /**
     * Caches the card list the same way as notifications. After the first successful load, the
     * repository is not called again for this ViewModel instance.
     */
    fun getAllUserPayCards() = liveData(Dispatchers.IO) {
        if (responseAllUserPayCards.value != null) {
            emit(Resource.success(data = responseAllUserPayCards.value))
        } else {

            emit(Resource.loading(data = null))

            try {
                val cards = mainRepository.getAllUserCards()
                responseAllUserPayCards.postValue(cards)
                emit(Resource.success(data = cards))
            } catch (e: Exception) {
                if (e is HttpException)
                    emit(Resource.unauthenticated(data = null))
                else
                    emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
            }
        }
    }


    /**
     * Not cached: every call emits loading and fetches the profile again.
     */
    fun getUserProfile() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val profileUser = mainRepository.getUserProfile()
            emit(Resource.success(data = profileUser))
        } catch (e: Exception) {
            if (e is HttpException)
                emit(Resource.unauthenticated(data = null))
            else
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }

    }


    /**
     * Fetches on every call and keeps no copy, so callers must observe the returned LiveData to
     * use the invoice.
     */
    fun getInvoiceDetails(invoiceId: String) = liveData(Dispatchers.IO) {

        emit(Resource.loading(data = null))

        try {
            val res = mainRepository.getInvoiceDetails(invoiceId)
            emit(Resource.success(data = res))
        } catch (e: Exception) {
            if (e is HttpException)
                emit(Resource.unauthenticated(data = null))
            else
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }

    }


    /**
     * Besides emitting the created invoice, it stores the invoice in newInvoiceDetails, where
     * other observers of this ViewModel can read it.
     */
    fun postSetInvoice(req: RequestInvoice) = liveData(Dispatchers.IO) {

        emit(Resource.loading(data = null))

        try {
            val res = mainRepository.postSetInvoice(req)
            newInvoiceDetails.postValue(res)
            emit(Resource.success(data = res))
        } catch (e: Exception) {
            if (e is HttpException)
                emit(Resource.unauthenticated(data = null))
            else
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }

    }


    /**
     * The result reaches only the returned LiveData. No cached field is updated, so cached home
     * data keeps its earlier values until a forced refresh.
     */
    fun postEditUserProfile(req: UpdateUserProfileRequestModel) = liveData(Dispatchers.IO) {

        emit(Resource.loading(data = null))

        try {
            val res = mainRepository.postEdituser(req)
            emit(Resource.success(data = res))
        } catch (e: Exception) {
            if (e is HttpException)
                emit(Resource.unauthenticated(data = null))
            else
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }

    }

    /**
     * The transaction result is not written to any cached field, so responseHomeTransaction and
     * responseTypeTransaction keep their old lists until fetched with forceRefresh.
     */
    fun postSetTransaction(req: RequestTransaction) = liveData(Dispatchers.IO) {

        emit(Resource.loading(data = null))

        try {
            val res = mainRepository.postSetTransaction(req)
            emit(Resource.success(data = res))
        } catch (e: Exception) {
            if (e is HttpException)
                emit(Resource.unauthenticated(data = null))
            else
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }

    }


    /**
     * Both url and body go to the repository unchanged. As a LinkedHashMap, the body keeps the
     * order in which its entries were inserted.
     */
    fun generatePayFortToken(
        url: String,
        body: LinkedHashMap<String, String>
    ) = liveData(Dispatchers.IO) {

        emit(Resource.loading(data = null))

        try {
            val res = mainRepository.generatePayFortToken(url, body)
            emit(Resource.success(data = res))
        } catch (e: Exception) {
            if (e is HttpException)
                emit(Resource.unauthenticated(data = null))
            else
                emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }

    }

    /**
     * Copies a home-screen recent transaction field by field into a TransactionModel. Posting
     * makes this callable from any thread. The arguments follow the constructor's positional
     * order, so they must be reordered if that constructor changes.
     */
    fun fillSelectedTransactionDetails(res: ResponseHomeTransaction.RecentTransactions) {

        transactionDetails.postValue(
            TransactionModel(
                res.id,
                res.transactionMethodId,
                res.transactionMethodName,
                res.invoiceCode,
                res.senderId,
                res.senderName,
                res.receiverId,
                res.receiverName,
                res.transactionDate,
                res.totalAmount,
                res.getwayResponse,
                res.transactionCode,
                res.transactionStatus,
                res.transactionStatusId,
                res.services
            )
        )
    }

    /**
     * Same positional mapping as the overload for recent transactions, but the source is a
     * type-transaction list item. Both overloads must be kept in step with the TransactionModel
     * constructor.
     */
    fun fillSelectedTransactionDetails(res: ResponseTypeTransaction.InnerData) {

        transactionDetails.postValue(
            TransactionModel(
                res.id,
                res.transactionMethodId,
                res.transactionMethodName,
                res.invoiceCode,
                res.senderId,
                res.senderName,
                res.receiverId,
                res.receiverName,
                res.transactionDate,
                res.totalAmount,
                res.getwayResponse,
                res.transactionCode,
                res.transactionStatus,
                res.transactionStatusId,
                res.services
            )
        )
    }

    /**
     * Parses the number with countryCode as the default region. A national-format number is read
     * as belonging to that region. A number starting with a plus sign is read using its own
     * country calling code. A parsed number that fails validation returns false without an
     * exception.
     */
    fun isPhoneNumberValid(phoneNumber: String?, countryCode: String?): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            val phone: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, countryCode)
            return phoneUtil.isValidNumber(phone)
        } catch (e: NumberParseException) {
            // The parse failure is printed to standard error, and the method falls through to
            // return false, so callers see an unparsable number the same way as an invalid one.
            System.err.println("NumberParseException was thrown: $e")
        }
        return false
    }

}
