/*
 * Wallet menu screen. init builds four items, each an icon with a label, and setRV shows them in
 * the recycler view through WalletSelectionAdapter. A tap calls moveActivity with the item's
 * position. Positions 0 to 3 open AddPoint, WiPoint, TnsPoint and WaStat, so the order items are
 * added in init must match the cases there. The app bar's back view finishes the screen.
 */
package com.lorvolin.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lorvolin.R
import com.lorvolin.adapter.WalletSelectionAdapter
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityWalletSelectionBinding
import com.lorvolin.modals.WalletSelectionItem
import com.lorvolin.ui.wallet.AddPoint
import com.lorvolin.ui.wallet.TnsPoint
import com.lorvolin.ui.wallet.WaStat
import com.lorvolin.ui.wallet.WiPoint

class WatSelection : CustomActivity() {

    lateinit var binding: ActivityWalletSelectionBinding

    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    /**
     * Filled only in init. Its order fixes which screen each position opens.
     */
    private val items = ArrayList<WalletSelectionItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_selection)

        // init must run before setRV, because the adapter is given this list and needs all four
        // items already in it.
        init()

        mainTitle?.text = getString(R.string.wa)

        setRV()

    }

    private fun init() {

        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)

        items.apply {
            add(
                WalletSelectionItem(
                    R.drawable.wallet_icon,
                    getString(R.string.add_point)
                )
            )
            add(
                WalletSelectionItem(
                    R.drawable.withdrawal_icon,
                    getString(R.string.w_point)
                )
            )
            add(
                WalletSelectionItem(
                    R.drawable.transfer_icon,
                    getString(R.string.tns_points)
                )
            )
            // Reuses the same icon as the first item; only the label differs.
            add(
                WalletSelectionItem(
                    R.drawable.wallet_icon,
                    getString(R.string.wa_statement)
                )
            )
        }

    }

    private fun setRV() {
         val adapter = WalletSelectionAdapter(items, this, object :
            WalletSelectionAdapter.OnClickListener {
            override fun onClick(strings: java.util.ArrayList<WalletSelectionItem>, position: Int) {
                moveActivity(position)
            }

        })
        binding.recyclerView.adapter = adapter

    }

    private fun moveActivity(pos: Int) {

        // Positions outside 0..3 start nothing.
        when (pos) {
            0 -> startActivity(Intent(this, AddPoint::class.java))
            1 -> startActivity(Intent(this, WiPoint::class.java))
            2 -> startActivity(Intent(this, TnsPoint::class.java))
            3 -> startActivity(Intent(this, WaStat::class.java))
        }

    }


    override fun onStart() {
        super.onStart()
        // onStart follows onCreate, so init has already assigned back.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            // Only the back view is handled here; every other click goes to the superclass handler
            // alone.
            back -> finish()
        }
    }

}
