/*
 * Declares the two callbacks named for a PayPal payment's success and its failure.
 */
package com.ixlevex.payngoo.ui.home.interfaces

interface PayPalListener {
    fun onSuccessPayPal()

    fun onFailurePayPal()
}
