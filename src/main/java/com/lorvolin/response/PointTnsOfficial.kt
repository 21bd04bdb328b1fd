package com.lorvolin.response

class PointTnsOfficial {
    var msg: String? = null
}
