/*
 * Holds a success flag and a Data block created empty; ManBaDetails reads its bank fields and
 * ManagePN its three payment numbers, which default to empty strings rather than null.
 */
package com.lorvolin.response

class GetProfileResponse {
    var success: String? = null
    var data = Data()

    class Data {
        var status: String? = null
        var msg: String? = null
        var phonepay: String = ""
        var paytm: String = ""
        var googlepay: String = ""
        var account_holder_name: String? = null
        var account_number: String? = null
        var bank_name: String? = null
        var ifsc_code: String? = null
        var bank_address: String? = null
    }
}
