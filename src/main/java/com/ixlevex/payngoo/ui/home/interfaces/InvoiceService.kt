/*
 * Declares nested callback contracts that invoice rows use, by position, to report deletion, a
 * changed total, or edited title and price.
 */
package com.ixlevex.payngoo.ui.home.interfaces

interface InvoiceService {

    interface InvoiceListener {

        fun onDeleteSerInv(position: Int)

        interface Update {
            fun onTotalChange()
        }
    }

    interface InvoiceSave {
        fun onUpdateTxtInv(pos: Int, title: String?)

        fun onUpdateTotInv(pos: Int, price: Double?)
    }
}
