/*
 * Builds the main screen: a side drawer of navigation rows, a wallet balance, an auto-scrolling
 * banner slider and a list of games. init looks up the drawer rows and registers them with the
 * click handling inherited from CustomActivity, and onClick sends each row to another screen. Each
 * onStart, and each pull-to-refresh, sends three requests (wallet, slider, games). Their replies
 * come back through onSuccess, keyed by a type string, and fill gameItems, sliderItem and
 * walletResponse. The game list's play, chart and close actions read those stored replies, so
 * playing only works once a wallet reply has arrived.
 */
package com.lorvolin.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lorvolin.R
import com.lorvolin.adapter.GameListAdapter
import com.lorvolin.adapter.SliderAdapterVP2
import com.lorvolin.custom.CustomActivity
import com.lorvolin.databinding.ActivityDashboardBinding
import com.lorvolin.modals.PlaceBidModel
import com.lorvolin.network.ApiCall
import com.lorvolin.network.IApiCallback
import com.lorvolin.response.GetGamesResponse
import com.lorvolin.response.GetSliderResponse
import com.lorvolin.response.GetWalletResponse
import com.lorvolin.ui.accountCreation.Login
import com.lorvolin.ui.bankAccount.ManBaDetails
import com.lorvolin.ui.bankAccount.ManagePN
import com.lorvolin.ui.more.ContactUs
import com.lorvolin.ui.more.Enquiry
import com.lorvolin.ui.more.GameRate
import com.lorvolin.ui.more.HowToPlay
import com.lorvolin.ui.starline.StarDash
import com.lorvolin.ui.wallet.AddPoint
import com.lorvolin.ui.wallet.BHiry
import com.lorvolin.ui.wallet.GameResultView
import com.lorvolin.ui.wallet.WH
import com.lorvolin.ui.wallet.WaStat
import com.lorvolin.ui.wallet.WiPoint
import com.lorvolin.utils.MyApplication
import com.lorvolin.utils.autoScroll

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

/**
 * The activity is its own IApiCallback, so the replies to all three requests come back into
 * onSuccess or onFailure in this class.
 */
class Dashboard : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityDashboardBinding

    private var vibrator: Vibrator? = null
    private var walletBankLay: LinearLayout? = null
    private var userName: TextView? = null
    private var home: TextView? = null
    private var addFundDrawer: TextView? = null
    private var withdrawFundDrawer: TextView? = null
    private var walletStatement: TextView? = null
    private var winningHistory: TextView? = null
    private var bidHistory: TextView? = null
    private var manageBankDetail: TextView? = null
    private var paytm: TextView? = null
    private var googlePay: TextView? = null
    private var phonePay: TextView? = null
    private var gameRate: TextView? = null
    private var howToPlay: TextView? = null
    private var contactUs: TextView? = null
    private var enquiry: TextView? = null
    private var shareWithFriend: TextView? = null
    private var rateApp: TextView? = null
    private var changePassword: TextView? = null
    private var logout: TextView? = null
    private var starLine: TextView? = null
    private var gameRV: RecyclerView? = null
    private var viewPagerSlider: ViewPager2? = null
    /**
     * Both lists are cleared and refilled in place by onSuccess, and the adapters are given these
     * same instances. A position reported by GameListAdapter therefore indexes gameItems as it was
     * last filled.
     */
    private val gameItems = ArrayList<GetGamesResponse.Result>()
    private val sliderItem = ArrayList<GetSliderResponse.Result>()
    /**
     * Holds the latest wallet reply and stays null until the first successful GetWallet. Until
     * then, howToPlay and contactUs open their screens with null extras.
     */
    private var walletResponse: GetWalletResponse.Data? = null
    /**
     * Read once in init and sent as phone_number in every wallet request.
     */
    private var phone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        init()
        setLayout()
        // Assigned after init and setLayout, but before onStart fires the requests whose replies
        // call setSlider and setRV. So both views are set by the time they are used.
        viewPagerSlider = binding.viewPagerSlider
        gameRV = binding.gameRV

    }

    private fun init() {
        phone = MyApplication.getSharedPrefString("phone_number")

        // The drawer rows are found by id inside binding.drawer rather than through binding
        // fields. Each lookup returns null if that id is absent from the drawer layout.
        binding.drawer.let {
            walletBankLay = it.findViewById(R.id.walletBankLay)
            userName = it.findViewById(R.id.userMobile)
            home = it.findViewById(R.id.home)
            addFundDrawer = it.findViewById(R.id.addFundDrawer)
            withdrawFundDrawer = it.findViewById(R.id.withdrawFundDrawer)
            walletStatement = it.findViewById(R.id.walletStatement)
            winningHistory = it.findViewById(R.id.winningHistory)
            bidHistory = it.findViewById(R.id.bidHistory)
            manageBankDetail = it.findViewById(R.id.manageBankDetail)
            paytm = it.findViewById(R.id.paytm)
            googlePay = it.findViewById(R.id.googlePay)
            phonePay = it.findViewById(R.id.phonePay)
            gameRate = it.findViewById(R.id.gameRate)
            howToPlay = it.findViewById(R.id.howToPlay)
            contactUs = it.findViewById(R.id.contactUs)
            enquiry = it.findViewById(R.id.enquiry)
            shareWithFriend = it.findViewById(R.id.shareWithFriend)
            rateApp = it.findViewById(R.id.rateApp)
            changePassword = it.findViewById(R.id.changePassword)
            logout = it.findViewById(R.id.logout)

        }
        binding.starLine.let {
            starLine = it
        }
        // Kept for the short buzz that vibrateShort gives when a game reports "close".
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        //Click
        setTouchNClick(binding.addFund.id)
        setTouchNClick(binding.withdrawFund.id)
        setTouchNClick(binding.menu.id)
        setTouchNClick(binding.walletBalance.id)
        setTouchNClick(home!!.id)
        setTouchNClick(addFundDrawer!!.id)
        setTouchNClick(withdrawFundDrawer!!.id)
        setTouchNClick(starLine!!.id)
        setTouchNClick(binding.whatsapp.id)
        // Registers each listed drawer row by its id. The !! throws during onCreate if any of
        // these rows was not found in the drawer.
        for (item in listOf(walletStatement, winningHistory, bidHistory, manageBankDetail, paytm, googlePay, phonePay, gameRate, howToPlay, contactUs, enquiry, logout))
            setTouchNClick(item!!.id)

        binding.refreshLayout.setOnRefreshListener {
            // The pull indicator is hidden at once, and the spinner started in callApis shows
            // progress instead.
            binding.refreshLayout.isRefreshing = false
            callApis()
        }


    }

    /**
     * The parent handler runs first. The chain then compares v against the stored views, and only
     * the first match acts.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.menu) {
            binding.dashboardDrawer.openDrawer(GravityCompat.START)
        } else if (v == home) {
            binding.dashboardDrawer.closeDrawers()
        } else if (v == binding.walletBalance) {
            startActivity(Intent(this, WatSelection::class.java))
        }else if (v == binding.addFund || v == addFundDrawer) {
            startActivity(Intent(this, AddPoint::class.java))
        }else if (v == binding.withdrawFund || v == withdrawFundDrawer) {
            startActivity(Intent(this, WiPoint::class.java))
        } else if (v == binding.starLine) {
            startActivity(Intent(this, StarDash::class.java))
        } else if (v == walletStatement) {
            startActivity(Intent(this, WaStat::class.java))
        } else if (v == winningHistory) {
            startActivity(Intent(this, WH::class.java))
        } else if (v == bidHistory) {
            startActivity(Intent(this, BHiry::class.java))
        } else if (v == manageBankDetail) {
            startActivity(Intent(this, ManBaDetails::class.java))
        } else if (v == paytm) {
            // All three payment rows open ManagePN; the "type" extra (1, 2 or 3) tells which row
            // was chosen.
            startActivity(Intent(this, ManagePN::class.java).putExtra("type", 1))
        } else if (v == googlePay) {
            startActivity(Intent(this, ManagePN::class.java).putExtra("type", 2))
        } else if (v == phonePay) {
            startActivity(Intent(this, ManagePN::class.java).putExtra("type", 3))
        } else if (v == gameRate) {
            startActivity(Intent(this, GameRate::class.java))
        } else if (v == howToPlay) {
            // Passes how_to_play and the whole wallet reply from the last GetWallet. Before that
            // reply arrives, both extras are null.
            startActivity(Intent(this, HowToPlay::class.java).putExtra("data", walletResponse?.how_to_play))
        } else if (v == contactUs) {
            startActivity(Intent(this, ContactUs::class.java).putExtra("AdminData", walletResponse))
        } else if (v == enquiry) {
            startActivity(Intent(this, Enquiry::class.java))
        } else if (v == logout) {
            logoutAlertDialog()
        }else if (v == binding.whatsapp) {
            // The phone parameter comes from admin_wp in the latest wallet reply.
            val url = "https://api.whatsapp.com/send?phone=${walletResponse?.admin_wp}"
            try {
                // If no installed app can handle the view intent, startActivity throws. The catch
                // turns that into a snackbar instead of a crash.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                showSnackBar("Whatsapp not installed")
            }
        }


        // After any click other than menu, an open drawer is closed. Drawer rows therefore close
        // it as they navigate, and the top-bar buttons leave a closed drawer untouched.
        if (binding.dashboardDrawer.isDrawerOpen(GravityCompat.START) && binding.menu != v) {
            binding.dashboardDrawer.closeDrawers()
        }


    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must choose. "Yes"
     * calls logout(), opens Login, then finishAffinity closes this task's activities so back
     * cannot return here.
     */
    private fun logoutAlertDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.logout)
            setMessage("Are you sure you want to logout this app")
            setIcon(R.drawable.logout_icon)
            setPositiveButton("Yes") { di, i ->
                logout()
                startActivity(Intent(this@Dashboard, Login::class.java))
                finishAffinity()
            }
            setNegativeButton("No") { d, s ->
                d.dismiss()
            }
            setCancelable(false)
            show()
        }
    }

    /**
     * The requests run every time the screen becomes visible, so coming back from any screen
     * opened here reloads the balance, slider and games.
     */
    override fun onStart() {
        super.onStart()
        callApis()
    }

    private fun callApis() {
        // Only the wallet request carries a parameter, the stored phone number; slider and games
        // take none.
        val map = HashMap<String, String>()
        map["phone_number"] = phone
        // The spinner is started once for all three requests, while onSuccess and onFailure each
        // call spinnerStop.
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getWallet(map, this)
        ApiCall.getInstance()?.getSlider(this)
        ApiCall.getInstance()?.getGames(this)


    }

    /**
     * Shows the stored name and phone on two lines; for example, name "A" and phone "9000000000"
     * display as "A" above "9000000000".
     */
    private fun setLayout() {
        userName?.text = "${MyApplication.getSharedPrefString("name")}\n${
            MyApplication.getSharedPrefString(
                "phone_number"
            )
        }"
    }

    /**
     * An empty reply leaves any earlier adapter in place. Each non-empty reply installs a new
     * adapter and calls autoScroll again with a 3000 ms interval.
     */
    private fun setSlider() {
        if (sliderItem.isEmpty()) return
        val viewPagerAdapter = SliderAdapterVP2(
            this@Dashboard,
            sliderItem
        )
        viewPagerSlider?.adapter = viewPagerAdapter
        viewPagerSlider?.autoScroll(3000) // Auto-scrolling with a 3-second interval
    }

    /**
     * A new adapter is created on every games reply. Only the three action strings below are
     * handled; any other type is ignored.
     */
    private fun setRV() {
        val adapter = GameListAdapter(
            gameItems,
            this@Dashboard,
            object : GameListAdapter.OnClickListener {
                override fun onClick(position: Int, type: String) {
                    when (type) {
                        "calendar" -> {
                            moveChartActivity(position)
                        }

                        "play" -> {
                            move(position)
                        }

                        "close" -> {
                            vibrateShort()
                        }
                    }
                }

            })
        gameRV!!.adapter = adapter
    }

    private fun move(pos: Int) {

        // Bid limits are read from the last wallet reply, so play does nothing until that reply has
        // arrived.
        if (walletResponse == null) return
        val placeBidModel = PlaceBidModel().apply {
            // openSessionStatus is true only when MyApplication.check returns exactly "yes" for
            // the game's open_time.
            gameName = gameItems[pos].games_name
            openSessionStatus = MyApplication.check(gameItems[pos].open_time) == "yes"
            // The limits arrive as strings and are converted with toInt. A null limit throws at
            // !!, and a non-numeric one throws NumberFormatException.
            minBidAmount = walletResponse!!.min_limit!!.toInt()
            maxBidAmount = walletResponse!!.max_limit!!.toInt()
        }

        // The built model travels to GameItem under the extra key "PlaBModel".
        startActivity(Intent(this@Dashboard, GameItem::class.java).putExtra("PlaBModel", placeBidModel))
    }

    /**
     * Passes only the game's name, from the current gameItems entry at pos, under "GameName".
     */
    private fun moveChartActivity(pos: Int) {
        startActivity(
            Intent(
                this@Dashboard,
                GameResultView::class.java
            ).putExtra("GameName", gameItems[pos].games_name)
        )
    }

    /**
     * Vibrates for 200 ms. API 26 and above use a one-shot VibrationEffect at default amplitude,
     * while older versions use the plain duration overload.
     */
    private fun vibrateShort() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator?.vibrate(
            VibrationEffect.createOneShot(
                200, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
        else vibrator?.vibrate(200)
    }


    /**
     * Each branch casts data to the Retrofit Response type that matches its tag. A reply that is
     * not successful is ignored and leaves the earlier state as it was.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetSlider" -> {
                val res = (data as Response<GetSliderResponse>)
                if (res.isSuccessful) {
                    sliderItem.clear()
                    sliderItem.addAll(res.body()!!.result)
                    setSlider()
                }
            }

            "GetWallet" -> {
                val res = (data as Response<GetWalletResponse>)
                if (res.isSuccessful) {
                    walletResponse = res.body()!!.data
                    // Shows the balance string and the admin_wp value as sent by the server.
                    binding.walletBalance.text = walletResponse?.wallet
                    binding.whatsapp.text = walletResponse?.admin_wp
                    // Copies the deposit settings into shared preferences, where they persist
                    // after this activity is gone.
                    MyApplication.setSharedPrefString("UPI_ID", walletResponse?.upi_id)
                    MyApplication.setSharedPrefString("HOLDER_NAME", walletResponse?.holder_name)
                    MyApplication.setSharedPrefString("MIN_DEPOSIT", walletResponse?.min_deposit)
                    MyApplication.setSharedPrefString("MAX_DEPOSIT", walletResponse?.max_deposit)
                }
            }

            "GetGames" -> {
                val res = (data as Response<GetGamesResponse>)
                if (res.isSuccessful) {
                    gameItems.clear()
                    gameItems.addAll(res.body()!!.result)
                    setRV()
                }
            }
        }
    }

    /**
     * The failure callback carries no request type, so every failed request shows the same toast.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong, please try again later!")
    }


}
