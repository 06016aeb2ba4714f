// A stand-in for the OTP view (com.mukesh OtpView), which is not served here: the served PinView draws the boxes.
package com.mukesh

import android.content.Context
import android.util.AttributeSet

import com.chaos.view.PinView

/**
 * A PinView that reports the code once as many digits as its item count (app:itemCount) are typed.
 */
class OtpView(context: Context, attrs: AttributeSet?) : PinView(context, attrs) {

    private var otpCompletionListener: OnOtpCompletionListener? = null

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        otpCompletionListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == itemCount) {
            otpCompletionListener?.onOtpCompleted(text.toString())
        }
    }
}

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
