/*
 * Process-wide holder for a token, a timestamp and a 60000 ms timeout constant.
 */
package com.ixlevex.payngoo.ui.base

object Credential {
    var TOKEN: String? = null
    var lastTime: Long = 0
    const val TIME_OUT = 60000L

    init {
        println("Credential init")
    }
}
