package com.lorvolin.response

class AddPointOfficial {
    var success: String? = null
    var msg: String? = null
}
