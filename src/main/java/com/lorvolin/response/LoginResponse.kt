/*
 * Holds a success flag and an eagerly created Data block of nullable account strings.
 */
package com.lorvolin.response

class LoginResponse {
    var success: String? = null
    var data = Data()

    class Data {
        var phone_number: String? = null
        var name: String? = null
        var m_pin: String? = null
        var status: String? = null
        var msg: String? = null
    }
}
