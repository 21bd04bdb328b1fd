package com.lorvolin.response

class WiRequestOfficial {
    var success: String? = null
    var msg: String? = null
}
