/*
 * Holds rate rows, each a type with min and max as strings.
 */
package com.lorvolin.response

class GameRateResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var type: String? = null
        var min_value: String? = null
        var max_value: String? = null
    }
}
