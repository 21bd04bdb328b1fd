/*
 * Serializable game and bid settings passed to PlBi, which requires most fields non-null.
 */
package com.lorvolin.modals

import java.io.Serializable

class PlaceBidModel : Serializable {
    var gameName: String? = null
    var openSessionStatus: Boolean? = null
    /**
     * PlBi treats these as inclusive bounds on the points entered.
     */
    var minBidAmount: Int? = null
    var maxBidAmount: Int? = null
    var gameType: String? = null
    /**
     * Selects the entry rules in PlBi: 1 to 5 are the basic types, 6 and 7 the Sangams.
     */
    var gameTypeNumber: Int? = null
}
