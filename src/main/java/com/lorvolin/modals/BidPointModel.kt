/*
 * One bid tile: its value text and whether it is selected.
 */
package com.lorvolin.modals

class BidPointModel(var digit: String, var isActive: Boolean)
