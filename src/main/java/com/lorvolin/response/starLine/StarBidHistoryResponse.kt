/*
 * Holds star bid rows of date, game, type, points, digit and pana, all nullable strings, in a list
 * that starts empty.
 */
package com.lorvolin.response.starLine

class StarBidHistoryResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var date: String? = null
        var game_name: String? = null
        var game_type: String? = null
        var points: String? = null
        var digit: String? = null
        var pana: String? = null
    }
}
