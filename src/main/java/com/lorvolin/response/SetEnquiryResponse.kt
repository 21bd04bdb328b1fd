/*
 * Holds just one nullable message string, with no success flag.
 */
package com.lorvolin.response

class SetEnquiryResponse {
    var msg: String? = null
}
