package com.lorvolin.response

class GetSliderOfficial {
    var result: ArrayList<Result> = ArrayList()

    class Result {
        var image: String = ""
    }
}
