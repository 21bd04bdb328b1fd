/*
 * Holds chart rows in a list that starts empty; both panna fields default to empty strings, the
 * others to null.
 */
package com.lorvolin.response

class GetGameChartResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var result_date: String? = null
        var open_panna: String = ""
        var open_digit: String? = null
        var close_panna: String = ""
        var close_digit: String? = null
    }
}
