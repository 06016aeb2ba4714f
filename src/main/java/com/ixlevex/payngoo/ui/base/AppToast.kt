/*
 * Shows a short toast with the app's own layout and the given message, placed at the bottom of the
 * screen and raised 200 pixels.
 */
package com.ixlevex.payngoo.ui.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.ixlevex.payngoo.R

fun Toast.showAppToast(message: String, activity: FragmentActivity) {
    val view: View = activity.layoutInflater.inflate(R.layout.app_toast_layout, activity.findViewById<ViewGroup>(R.id.toast_container))
    val text: TextView = view.findViewById(R.id.toast_text)
    text.text = message
    // The y offset is in pixels, so the visible gap changes with screen density.
    setGravity(Gravity.BOTTOM, 0, 200)
    duration = Toast.LENGTH_SHORT
    this.view = view
    show()
}
