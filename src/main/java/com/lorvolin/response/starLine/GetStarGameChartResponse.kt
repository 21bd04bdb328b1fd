/*
 * Holds star chart rows, each a date and open_number, both nullable.
 */
package com.lorvolin.response.starLine

class GetStarGameChartResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var result_date: String? = null
        var open_number: String? = null
    }
}
