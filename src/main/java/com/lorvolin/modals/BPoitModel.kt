package com.lorvolin.modals

class BPoitModel(var digit: String, var isActive: Boolean)
