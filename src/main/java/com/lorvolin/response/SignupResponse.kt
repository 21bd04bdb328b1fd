/*
 * Holds success and msg as strings that stay null until set.
 */
package com.lorvolin.response

class SignupResponse {
    var success: String? = null
    var msg: String? = null
}
