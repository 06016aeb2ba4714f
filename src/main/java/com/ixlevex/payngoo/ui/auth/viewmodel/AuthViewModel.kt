package com.ixlevex.payngoo.ui.auth.viewmodel

import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ixlevex.payngoo.data.model.user.RequestLogin
import com.ixlevex.payngoo.data.model.user.RequestRegister
import com.ixlevex.payngoo.data.model.user.RequestUpdatePassword
import com.ixlevex.payngoo.data.model.user.RequestVerifyPassword
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup
import com.ixlevex.payngoo.data.model.user.ResponseMerchantCategories
import com.ixlevex.payngoo.data.repository.MainRepository
import com.ixlevex.payngoo.utils.Resource
import kotlinx.coroutines.Dispatchers

/**
 * The sign-in screens' requests, as liveData builders on Dispatchers.IO that emit loading, then
 * success or error (these calls carry no session, so an HTTP error is an error with its message).
 * Also keeps the resend countdown and the two ID photos across the sign-up screens.
 */
class AuthViewModel(private val mainRepository: MainRepository) : ViewModel() {
    val merchantCategories = MutableLiveData<ResponseMerchantCategories>()
    private val seconds = MutableLiveData<Long>()
    private val finished = MutableLiveData<Boolean>()
    private val imgFrontID = MutableLiveData<Uri?>()
    private val imgBackID = MutableLiveData<Uri?>()
    private var counter: CountDownTimer? = null

    private fun <T> request(call: suspend () -> T) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = call()))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }

    fun postLogin(req: RequestLogin) = request { mainRepository.postLogin(req) }

    fun postForgetPassword(phoneNumber: String) = request { mainRepository.postForgetPassword(phoneNumber) }

    fun postRegister(req: RequestRegister) = request { mainRepository.postRegister(req) }

    fun postUpdatePassword(req: RequestUpdatePassword) = request { mainRepository.postUpdatePassword(req) }

    fun postVerifyPasswordCode(req: RequestVerifyPassword) = request { mainRepository.postVerifyPasswordCode(req) }

    fun postVerifyRegisterUser(req: RequestVerifySignup) = request { mainRepository.postVerifyRegisterUser(req) }

    fun getResendCode(userId: Int) = request { mainRepository.getResendCode(userId) }

    /**
     * The categories are also kept in merchantCategories for the merchant form's popup.
     */
    fun getAllMerchantCategory() = request {
        mainRepository.getAllMerchantCategory().also { merchantCategories.postValue(it) }
    }

    /**
     * (Re)starts the resend countdown: seconds() gets the milliseconds left each second, and
     * finished() turns true when it ends.
     */
    fun startCounter() {
        counter?.cancel()
        finished.value = false
        counter = object : CountDownTimer(COUNTER_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                seconds.value = millisUntilFinished
            }

            override fun onFinish() {
                finished.value = true
            }
        }.start()
    }

    fun stopCounter() {
        counter?.cancel()
    }

    fun seconds(): LiveData<Long> = seconds

    fun finished(): LiveData<Boolean> = finished

    /**
     * Keeps the captured ID photo: the front one (checked for a face) or the back one.
     */
    fun imgID(uri: Uri?, isFront: Boolean) {
        if (isFront) imgFrontID.value = uri else imgBackID.value = uri
    }

    fun imgFrontID(): LiveData<Uri?> = imgFrontID

    fun imgBackID(): LiveData<Uri?> = imgBackID

    fun isPhoneNumberValid(phoneNumber: String?, countryCode: String?): Boolean = try {
        PhoneNumberUtil.getInstance().let { it.isValidNumber(it.parse(phoneNumber, countryCode)) }
    } catch (e: NumberParseException) {
        false
    }

    override fun onCleared() {
        counter?.cancel()
    }

    companion object {
        const val COUNTER_MILLIS = 60_000L
    }
}
