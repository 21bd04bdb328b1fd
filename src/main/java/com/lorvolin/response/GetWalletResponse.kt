/*
 * Holds one Data block, created empty, of wallet balance, admin contacts, limits, deposit bounds,
 * play text and payee details, all nullable strings; limits must be parsed before comparing. Only
 * Data is Serializable.
 */
package com.lorvolin.response

import java.io.Serializable

class GetWalletResponse {
    var data = Data()

    class Data : Serializable {
        var wallet: String? = null
        var admin_wp: String? = null
        var admin_mobile: String? = null
        var admin_email: String? = null
        var min_limit: String? = null
        var max_limit: String? = null
        var how_to_play: String? = null
        var upi_id: String? = null
        var holder_name: String? = null
        var min_deposit: String? = null
        var max_deposit: String? = null
    }
}
