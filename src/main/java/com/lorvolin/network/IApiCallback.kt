/*
 * Reports results: success with a type label and payload, failure with payload only.
 */
package com.lorvolin.network

interface IApiCallback {
    fun onSuccess(type: String, data: Any?)
    fun onFailure(data: Any?)
}
