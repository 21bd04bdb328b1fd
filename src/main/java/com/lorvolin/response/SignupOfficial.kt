package com.lorvolin.response

class SignupOfficial {
    var success: String? = null
    var msg: String? = null
}
