/*
 * Holds only a message string, null until set.
 */
package com.lorvolin.response

class PointTransferResponse {
    var msg: String? = null
}
