/*
 * Holds bid history rows in a list that starts empty, not null; every Result field is a nullable
 * string, null until set.
 */
package com.lorvolin.response

class BidHistoryResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var date: String? = null
        var game_name: String? = null
        var game_type: String? = null
        var session: String? = null
        var points_action: String? = null
        var open_digit: String? = null
        var open_pana: String? = null
        var close_digit: String? = null
        var close_pana: String? = null
    }
}
