/*
 * Holds success flag and message text, both strings starting null.
 */
package com.lorvolin.response

class WithdrawRequestResponse {
    var success: String? = null
    var msg: String? = null
}
