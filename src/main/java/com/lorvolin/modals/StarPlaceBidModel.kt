/*
 * Serializable star game choice that StarGameItem completes and StarPlBi reads.
 */
package com.lorvolin.modals

import java.io.Serializable

class StarPlaceBidModel : Serializable {
    var gameName: String? = null
    var gameType: String? = null
    var gameTypeNumber: Int? = null
}
