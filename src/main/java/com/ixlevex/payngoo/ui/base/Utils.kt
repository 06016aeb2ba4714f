/*
 * Converts between dp and px using the system display density, truncating toward zero.
 */
package com.ixlevex.payngoo.ui.base

import android.content.Context
import android.content.res.Resources

class Utils {
    companion object {
        fun dpToPx(dp: Int): Int {
            // At density 2.75, 10 dp gives 27 px.
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }
        fun pxToDp(px: Int, context: Context): Int {
            return (px / Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
