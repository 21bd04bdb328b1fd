/*
 * ManBaDetails and ManagePN toast msg and close when success is "1".
 */
package com.lorvolin.response

class UpdateProfileResponse {
    var success: String? = null
    var msg: String? = null
}
