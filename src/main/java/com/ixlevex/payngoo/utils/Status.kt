/*
 * The four states a Resource can carry for one request.
 */
package com.ixlevex.payngoo.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNAUTHENTICATED
}
