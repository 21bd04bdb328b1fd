/*
 * Holds a success flag and a message, both nullable strings.
 */
package com.lorvolin.response

class AddPointResponse {
    var success: String? = null
    var msg: String? = null
}
