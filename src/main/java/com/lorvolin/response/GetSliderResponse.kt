/*
 * Holds slider rows, each an image string that defaults to empty.
 */
package com.lorvolin.response

class GetSliderResponse {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var image: String = ""
    }
}
