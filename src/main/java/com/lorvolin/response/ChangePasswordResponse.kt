/*
 * Holds a nullable success flag and a nullable message string.
 */
package com.lorvolin.response

class ChangePasswordResponse {
    var success: String? = null
    var msg: String? = null
}
