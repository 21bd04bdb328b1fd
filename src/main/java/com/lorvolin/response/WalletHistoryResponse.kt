/*
 * Holds wallet rows of remark, amount and date; amount defaults to empty.
 */
package com.lorvolin.response

class WalletHistoryResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var remark: String? = null
        var amount: String = ""
        var date: String? = null
    }
}
