package com.ixlevex.payngoo.data.model.user

/**
 * The login form's fields; PayngooHelper sends them to user/login as form fields.
 */
data class RequestLogin(
    var grantedType: String,
    var lang: String,
    var password: String,
    var platform: String,
    var token: String,
    var username: String
)
