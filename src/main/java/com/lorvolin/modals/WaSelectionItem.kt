package com.lorvolin.modals

class WaSelectionItem(var icon: Int, var title: String)
