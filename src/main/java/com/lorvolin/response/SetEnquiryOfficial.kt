package com.lorvolin.response

class SetEnquiryOfficial {
    var msg: String? = null
}
