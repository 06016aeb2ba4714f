package com.ixlevex.payngoo.utils

/**
 * A transaction's status id as the back end stores it.
 */
enum class Transaction(val status: Int) {
    SUCCESS(1),
    PENDING(2),
    FAILED(3)
}
