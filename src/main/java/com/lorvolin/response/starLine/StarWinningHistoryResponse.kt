/*
 * Holds star winning rows in a list that starts empty; rows carry an open digit and pana, but no
 * session or close fields.
 */
package com.lorvolin.response.starLine

class StarWinningHistoryResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var date: String? = null
        var game_name: String? = null
        var game_type: String? = null
        var points_action: String? = null
        var winning_points: String? = null
        var open_digit: String? = null
        var open_pana: String? = null
    }
}
