/*
 * Holds game rows in a list that starts empty; open_time and close_time default to empty strings,
 * every other field to null.
 */
package com.lorvolin.response

class GetGamesResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var games_name: String? = null
        var open_time: String = ""
        var close_time: String = ""
        var open_pana: String? = null
        var open_digit: String? = null
        var close_digit: String? = null
        var close_pana: String? = null
        var game_status: String? = null
    }
}
