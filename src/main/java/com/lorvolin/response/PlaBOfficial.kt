package com.lorvolin.response

class PlaBOfficial {
    var success: String? = null
    var msg: String? = null
}
