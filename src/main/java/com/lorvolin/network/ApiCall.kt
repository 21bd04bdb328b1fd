package com.lorvolin.network

import com.lorvolin.response.AddPointOfficial
import com.lorvolin.response.BHiOfficial
import com.lorvolin.response.ChangePasswordOfficial
import com.lorvolin.response.GameROfficial
import com.lorvolin.response.GetGameChartOfficial
import com.lorvolin.response.GetGamesOfficial
import com.lorvolin.response.GetProfileOfficial
import com.lorvolin.response.GetSliderOfficial
import com.lorvolin.response.GetWatOfficial
import com.lorvolin.response.LoginOfficial
import com.lorvolin.response.PlaBOfficial
import com.lorvolin.response.PointTnsOfficial
import com.lorvolin.response.SendOtpOfficial
import com.lorvolin.response.SetEnquiryOfficial
import com.lorvolin.response.SignupOfficial
import com.lorvolin.response.UpdateProfileOfficial
import com.lorvolin.response.WalstoryOfficial
import com.lorvolin.response.WiRequestOfficial
import com.lorvolin.response.WigHistoOfficial
import com.lorvolin.response.WiwHisyOfficial
import com.lorvolin.response.starLine.GetStarGameChartOfficial
import com.lorvolin.response.starLine.GetStarGamesOfficial
import com.lorvolin.response.starLine.StarBHiyOfficial
import com.lorvolin.response.starLine.StarGaRaOfficial
import com.lorvolin.response.starLine.StarWigHiyOfficial

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is a shared wrapper in which each method starts one asynchronous request. It reports the
 * result to an IApiCallback as a tag plus the raw Response, or as a failure message. Obtain it
 * through getInstance() so that the REST service is created first.
 */
class ApiCall<Req, Res> private constructor() {

    fun login(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        // Each invocation builds a fresh Call, so the same method can be called again; a single
        // Call can be enqueued only once.
        val call = service!!.login(req)

        // enqueue returns at once. On Android, Retrofit delivers both callbacks on the main
        // thread, so the listener may update views but should not block.
        call.enqueue(object : Callback<LoginOfficial> {
            override fun onResponse(call: Call<LoginOfficial>, response: Response<LoginOfficial>) {
                // Retrofit calls onResponse for every HTTP reply, including 4xx and 5xx. "Success"
                // here means only that a response arrived, so the listener must check
                // response.isSuccessful and allow for a null body.
                iApiCallback.onSuccess("Login", response)
            }

            override fun onFailure(call: Call<LoginOfficial>, t: Throwable) {
                // This runs on network or conversion errors, when no HTTP response is available.
                // t.message can be null, so the listener receives a nullable string.
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun register(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.register(req)

        call.enqueue(object : Callback<SignupOfficial> {
            override fun onResponse(call: Call<SignupOfficial>, response: Response<SignupOfficial>) {
                iApiCallback.onSuccess("Register", response)
            }

            override fun onFailure(call: Call<SignupOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getProfile(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.getProfile(req)

        call.enqueue(object : Callback<GetProfileOfficial> {
            override fun onResponse(call: Call<GetProfileOfficial>, response: Response<GetProfileOfficial>) {
                iApiCallback.onSuccess("GetProfile", response)
            }

            override fun onFailure(call: Call<GetProfileOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun updateProfile(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.updateProfile(req)

        call.enqueue(object : Callback<UpdateProfileOfficial> {
            override fun onResponse(call: Call<UpdateProfileOfficial>, response: Response<UpdateProfileOfficial>) {
                iApiCallback.onSuccess("UpdateProfile", response)
            }

            override fun onFailure(call: Call<UpdateProfileOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun sendOtp(url: String, iApiCallback: IApiCallback) {
        val call = service!!.sendOtp(url)

        call.enqueue(object : Callback<SendOtpOfficial> {
            override fun onResponse(call: Call<SendOtpOfficial>, response: Response<SendOtpOfficial>) {
                iApiCallback.onSuccess("SendOtp", response)
            }

            override fun onFailure(call: Call<SendOtpOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun forgotPassword(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.forgotPassword(req)

        call.enqueue(object : Callback<ChangePasswordOfficial> {
            override fun onResponse(call: Call<ChangePasswordOfficial>, response: Response<ChangePasswordOfficial>) {
                iApiCallback.onSuccess("ForgotPassword", response)
            }

            override fun onFailure(call: Call<ChangePasswordOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getGames(iApiCallback: IApiCallback) {
        val call = service!!.getGames()

        call.enqueue(object : Callback<GetGamesOfficial> {
            override fun onResponse(call: Call<GetGamesOfficial>, response: Response<GetGamesOfficial>) {
                iApiCallback.onSuccess("GetGames", response)
            }

            override fun onFailure(call: Call<GetGamesOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getSlider(iApiCallback: IApiCallback) {
        val call = service!!.getSlider()

        call.enqueue(object : Callback<GetSliderOfficial> {
            override fun onResponse(call: Call<GetSliderOfficial>, response: Response<GetSliderOfficial>) {
                iApiCallback.onSuccess("GetSlider", response)
            }

            override fun onFailure(call: Call<GetSliderOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getWallet(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.getWallet(req)

        call.enqueue(object : Callback<GetWatOfficial> {
            override fun onResponse(call: Call<GetWatOfficial>, response: Response<GetWatOfficial>) {
                iApiCallback.onSuccess("GetWallet", response)
            }

            override fun onFailure(call: Call<GetWatOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun setEnquiry(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.setEnquiry(req)

        call.enqueue(object : Callback<SetEnquiryOfficial> {
            override fun onResponse(call: Call<SetEnquiryOfficial>, response: Response<SetEnquiryOfficial>) {
                // The tag is "GetEnquiry", not "SetEnquiry". Listeners that match on the tag must
                // compare against this exact string.
                iApiCallback.onSuccess("GetEnquiry", response)
            }

            override fun onFailure(call: Call<SetEnquiryOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun gameRates(iApiCallback: IApiCallback) {
        val call = service!!.gameRates()

        call.enqueue(object : Callback<GameROfficial> {
            override fun onResponse(call: Call<GameROfficial>, response: Response<GameROfficial>) {
                iApiCallback.onSuccess("GameRates", response)
            }

            override fun onFailure(call: Call<GameROfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun fundTransfer(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.fundTransfer(hashMap)

        call.enqueue(object : Callback<PointTnsOfficial> {
            override fun onResponse(call: Call<PointTnsOfficial>, response: Response<PointTnsOfficial>) {
                iApiCallback.onSuccess("FundTransfer", response)
            }

            override fun onFailure(call: Call<PointTnsOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun walletHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.walletHistory(hashMap)

        call.enqueue(object : Callback<WalstoryOfficial> {
            override fun onResponse(call: Call<WalstoryOfficial>, response: Response<WalstoryOfficial>) {
                iApiCallback.onSuccess("WalletHistory", response)
            }

            override fun onFailure(call: Call<WalstoryOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun withdrawRequest(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.withdrawRequest(req)

        call.enqueue(object : Callback<WiRequestOfficial> {
            override fun onResponse(call: Call<WiRequestOfficial>, response: Response<WiRequestOfficial>) {
                iApiCallback.onSuccess("WithdrawRequest", response)
            }

            override fun onFailure(call: Call<WiRequestOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getWithdrawRequest(phoneNo: String, iApiCallback: IApiCallback) {
        val call = service!!.getWithdrawRequest(phoneNo)

        call.enqueue(object : Callback<WiwHisyOfficial> {
            override fun onResponse(call: Call<WiwHisyOfficial>, response: Response<WiwHisyOfficial>) {
                iApiCallback.onSuccess("WithdrawHistory", response)
            }

            override fun onFailure(call: Call<WiwHisyOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun addFund(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.addFund(hashMap)

        call.enqueue(object : Callback<AddPointOfficial> {
            override fun onResponse(call: Call<AddPointOfficial>, response: Response<AddPointOfficial>) {
                iApiCallback.onSuccess("AddPoint", response)
            }

            override fun onFailure(call: Call<AddPointOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun placeBid(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.placeBid(req)

        call.enqueue(object : Callback<PlaBOfficial> {
            override fun onResponse(call: Call<PlaBOfficial>, response: Response<PlaBOfficial>) {
                iApiCallback.onSuccess("PlBi", response)
            }

            override fun onFailure(call: Call<PlaBOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun bidHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.bidHistory(hashMap)

        call.enqueue(object : Callback<BHiOfficial> {
            override fun onResponse(call: Call<BHiOfficial>, response: Response<BHiOfficial>) {
                iApiCallback.onSuccess("BHiry", response)
            }

            override fun onFailure(call: Call<BHiOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun winningHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.winningHistory(hashMap)

        call.enqueue(object : Callback<WigHistoOfficial> {
            override fun onResponse(call: Call<WigHistoOfficial>, response: Response<WigHistoOfficial>) {
                iApiCallback.onSuccess("WH", response)
            }

            override fun onFailure(call: Call<WigHistoOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getGameChart(gameName: String, iApiCallback: IApiCallback) {
        val call = service!!.getGameChart(gameName)

        call.enqueue(object : Callback<GetGameChartOfficial> {
            override fun onResponse(call: Call<GetGameChartOfficial>, response: Response<GetGameChartOfficial>) {
                iApiCallback.onSuccess("GetGameChart", response)
            }

            override fun onFailure(call: Call<GetGameChartOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    //StarLine API's
    fun getStarGames(iApiCallback: IApiCallback) {
        val call = service!!.getStarGames()

        call.enqueue(object : Callback<GetStarGamesOfficial> {
            override fun onResponse(call: Call<GetStarGamesOfficial>, response: Response<GetStarGamesOfficial>) {
                iApiCallback.onSuccess("GetStarGames", response)
            }

            override fun onFailure(call: Call<GetStarGamesOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getStarGameRate(iApiCallback: IApiCallback) {
        val call = service!!.getStarGameRate()

        call.enqueue(object : Callback<StarGaRaOfficial> {
            override fun onResponse(call: Call<StarGaRaOfficial>, response: Response<StarGaRaOfficial>) {
                iApiCallback.onSuccess("GetStarGameRate", response)
            }

            override fun onFailure(call: Call<StarGaRaOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun starPlaceBid(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.starPlaceBid(req)

        // Bids on both lines decode into PlaBOfficial. Only the tag, "StarPlaceBid" here versus
        // "PlBi" in placeBid, tells them apart.
        call.enqueue(object : Callback<PlaBOfficial> {
            override fun onResponse(call: Call<PlaBOfficial>, response: Response<PlaBOfficial>) {
                iApiCallback.onSuccess("StarPlaceBid", response)
            }

            override fun onFailure(call: Call<PlaBOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun getStarGameChart(gameName: String, iApiCallback: IApiCallback) {
        val call = service!!.getStarGameChart(gameName)

        call.enqueue(object : Callback<GetStarGameChartOfficial> {
            override fun onResponse(call: Call<GetStarGameChartOfficial>, response: Response<GetStarGameChartOfficial>) {
                // This reuses the "GetGameChart" tag from getGameChart. The body is
                // GetStarGameChartOfficial rather than GetGameChartOfficial.
                iApiCallback.onSuccess("GetGameChart", response)
            }

            override fun onFailure(call: Call<GetStarGameChartOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun starBidHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.starBidHistory(hashMap)

        call.enqueue(object : Callback<StarBHiyOfficial> {
            override fun onResponse(call: Call<StarBHiyOfficial>, response: Response<StarBHiyOfficial>) {
                // This reuses the "BHiry" tag from bidHistory, so the tag alone cannot separate
                // them. Only the body type differs: StarBHiyOfficial here, BHiOfficial there.
                iApiCallback.onSuccess("BHiry", response)
            }

            override fun onFailure(call: Call<StarBHiyOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    fun starWinningHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.starWinningHistory(hashMap)

        call.enqueue(object : Callback<StarWigHiyOfficial> {
            override fun onResponse(call: Call<StarWigHiyOfficial>, response: Response<StarWigHiyOfficial>) {
                // This reuses the "WH" tag from winningHistory. The body is StarWigHiyOfficial
                // rather than WigHistoOfficial.
                iApiCallback.onSuccess("WH", response)
            }

            override fun onFailure(call: Call<StarWigHiyOfficial>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    companion object {

        /**
         * This holds the shared wrapper once getInstance() has run. It is set together with
         * service there.
         */
        var apiCall: ApiCall<*, *>? = null
        /**
         * This stays null until getInstance() first runs; the function below is the only place that
         * assigns it.
         */
        var service: IRestInterfaces? = null

        // Lazily creates the shared instance together with the REST service
        fun getInstance(): ApiCall<*, *>? {
                // service is assigned only here, on the first call that finds apiCall null. Every
                // request method dereferences it with !!, so calling one before getInstance() has run
                // once throws NullPointerException.
                if (apiCall == null) {
                    apiCall = ApiCall<Any, Any>()
                    service = RestClient.client
                }

                return apiCall
            }
    }
}
