/*
 * PlBi and StarPlBi show msg and clear the form when success is "1".
 */
package com.lorvolin.response

class PlaceBidResponse {
    var success: String? = null
    var msg: String? = null
}
