/*
 * Holds withdraw rows of date, points and status, all nullable strings.
 */
package com.lorvolin.response

class WithdrawHistoryResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var date: String? = null
        var points: String? = null
        var status: String? = null
    }
}
