/*
 * Holds star game rows; open_time defaults to empty, while name, pana, digit and status start
 * null.
 */
package com.lorvolin.response.starLine

class GetStarGamesResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var games_name: String? = null
        var open_time: String = ""
        var pana: String? = null
        var digit: String? = null
        var game_status: String? = null
    }
}
