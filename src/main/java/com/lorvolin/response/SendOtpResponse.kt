/*
 * Holds status and details as nullable strings; OTP defaults to empty.
 */
package com.lorvolin.response

class SendOtpResponse {
    var status: String? = null
    var details: String? = null
    var OTP: String = ""
}
