/*
 * Pairs an icon, held as an Int, with a title string.
 */
package com.lorvolin.modals

class WalletSelectionItem(var icon: Int, var title: String)
