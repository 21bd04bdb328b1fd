package com.lorvolin.response

class ChangePasswordOfficial {
    var success: String? = null
    var msg: String? = null
}
