package com.lorvolin.response

class UpdateProfileOfficial {
    var success: String? = null
    var msg: String? = null
}
