package com.lorvolin.response

class SendOtpOfficial {
    var status: String? = null
    var details: String? = null
    var OTP: String = ""
}
