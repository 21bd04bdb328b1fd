/*
 * Turns each REST endpoint into a fire-and-forget method: the caller's map or string goes to the
 * matching method on the shared service, and the Call it returns is enqueued without blocking.
 * When Retrofit finishes, the anonymous Callback passes the typed Response to the caller's
 * IApiCallback together with a fixed string tag, or passes the throwable's message if no response
 * arrived. The companion object holds the single ApiCall and the service it uses, and
 * getInstance() fills both on its first call. Receivers route replies by tag. Several tags are
 * shared between the main and StarLine endpoints, so a receiver sometimes has to check the body
 * type as well.
 */
package com.lorvolin.network

import com.lorvolin.response.AddPointResponse
import com.lorvolin.response.BidHistoryResponse
import com.lorvolin.response.ChangePasswordResponse
import com.lorvolin.response.GameRateResponse
import com.lorvolin.response.GetGameChartResponse
import com.lorvolin.response.GetGamesResponse
import com.lorvolin.response.GetProfileResponse
import com.lorvolin.response.GetSliderResponse
import com.lorvolin.response.GetWalletResponse
import com.lorvolin.response.LoginResponse
import com.lorvolin.response.PlaceBidResponse
import com.lorvolin.response.PointTransferResponse
import com.lorvolin.response.SendOtpResponse
import com.lorvolin.response.SetEnquiryResponse
import com.lorvolin.response.SignupResponse
import com.lorvolin.response.UpdateProfileResponse
import com.lorvolin.response.WalletHistoryResponse
import com.lorvolin.response.WithdrawRequestResponse
import com.lorvolin.response.WinningHistoryResponse
import com.lorvolin.response.WithdrawHistoryResponse
import com.lorvolin.response.starLine.GetStarGameChartResponse
import com.lorvolin.response.starLine.GetStarGamesResponse
import com.lorvolin.response.starLine.StarBidHistoryResponse
import com.lorvolin.response.starLine.StarGameRateResponse
import com.lorvolin.response.starLine.StarWinningHistoryResponse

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

    /**
     * The map is forwarded to service.login unchanged, so every key and value the endpoint needs
     * must already be in it. Nothing is validated here, and an empty map is sent as it is.
     */
    fun login(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.login(req)

        // enqueue returns immediately. Retrofit runs the request in the background and calls back
        // later, which on Android is on the main thread by default. A Call can be enqueued only
        // once, so each invocation builds a fresh Call from service, and repeated logins each get
        // their own request.
        call.enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // Retrofit calls onResponse for every HTTP reply, including 4xx and 5xx codes. The
                // "Login" tag therefore reaches onSuccess even when the server refused the
                // request, and the receiver must check response.isSuccessful or a null body()
                // before it reads fields.
                iApiCallback.onSuccess("Login", response)
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                // onFailure covers cases where no HTTP response was obtained, such as a network
                // error or a body that could not be decoded. Throwable.message is nullable, so the
                // callback can receive null here.
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Works the same way as login. The map goes straight to service.register, and the reply is
     * tagged "Register" with a SignupResponse body.
     */
    fun register(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.register(req)

        call.enqueue(object : Callback<SignupResponse> {
            override fun onResponse(call: Call<SignupResponse>, response: Response<SignupResponse>) {
                iApiCallback.onSuccess("Register", response)
            }

            override fun onFailure(call: Call<SignupResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The profile request is keyed entirely by what the caller puts in the map. The result arrives
     * under "GetProfile" and is typed GetProfileResponse.
     */
    fun getProfile(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.getProfile(req)

        call.enqueue(object : Callback<GetProfileResponse> {
            override fun onResponse(call: Call<GetProfileResponse>, response: Response<GetProfileResponse>) {
                iApiCallback.onSuccess("GetProfile", response)
            }

            override fun onFailure(call: Call<GetProfileResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The updated fields travel in the map. The reply comes back as an UpdateProfileResponse
     * tagged "UpdateProfile", whether the server accepted the change or not.
     */
    fun updateProfile(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.updateProfile(req)

        call.enqueue(object : Callback<UpdateProfileResponse> {
            override fun onResponse(call: Call<UpdateProfileResponse>, response: Response<UpdateProfileResponse>) {
                iApiCallback.onSuccess("UpdateProfile", response)
            }

            override fun onFailure(call: Call<UpdateProfileResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Unlike the map-based methods, this one takes a single String and hands it to service.sendOtp
     * as it is. No encoding, trimming or empty check happens here, so the caller must build the
     * complete value.
     */
    fun sendOtp(url: String, iApiCallback: IApiCallback) {
        val call = service!!.sendOtp(url)

        call.enqueue(object : Callback<SendOtpResponse> {
            override fun onResponse(call: Call<SendOtpResponse>, response: Response<SendOtpResponse>) {
                iApiCallback.onSuccess("SendOtp", response)
            }

            override fun onFailure(call: Call<SendOtpResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The reply is decoded as ChangePasswordResponse and tagged "ForgotPassword". A receiver
     * therefore matches on the tag, not on the method name, to recognise it.
     */
    fun forgotPassword(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.forgotPassword(req)

        call.enqueue(object : Callback<ChangePasswordResponse> {
            override fun onResponse(call: Call<ChangePasswordResponse>, response: Response<ChangePasswordResponse>) {
                iApiCallback.onSuccess("ForgotPassword", response)
            }

            override fun onFailure(call: Call<ChangePasswordResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Takes no request data. The callback is the only input, and the list arrives tagged
     * "GetGames".
     */
    fun getGames(iApiCallback: IApiCallback) {
        val call = service!!.getGames()

        call.enqueue(object : Callback<GetGamesResponse> {
            override fun onResponse(call: Call<GetGamesResponse>, response: Response<GetGamesResponse>) {
                iApiCallback.onSuccess("GetGames", response)
            }

            override fun onFailure(call: Call<GetGamesResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Like getGames, this sends no parameters. The tag "GetSlider" is what the receiver uses to
     * route the GetSliderResponse.
     */
    fun getSlider(iApiCallback: IApiCallback) {
        val call = service!!.getSlider()

        call.enqueue(object : Callback<GetSliderResponse> {
            override fun onResponse(call: Call<GetSliderResponse>, response: Response<GetSliderResponse>) {
                iApiCallback.onSuccess("GetSlider", response)
            }

            override fun onFailure(call: Call<GetSliderResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The wallet lookup is driven by the map. Its reply is tagged "GetWallet" and typed
     * GetWalletResponse.
     */
    fun getWallet(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.getWallet(req)

        call.enqueue(object : Callback<GetWalletResponse> {
            override fun onResponse(call: Call<GetWalletResponse>, response: Response<GetWalletResponse>) {
                iApiCallback.onSuccess("GetWallet", response)
            }

            override fun onFailure(call: Call<GetWalletResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Sends the enquiry fields in the map and decodes the answer as SetEnquiryResponse.
     */
    fun setEnquiry(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.setEnquiry(req)

        call.enqueue(object : Callback<SetEnquiryResponse> {
            override fun onResponse(call: Call<SetEnquiryResponse>, response: Response<SetEnquiryResponse>) {
                // The tag sent is "GetEnquiry" even though the method is setEnquiry, so a receiver
                // handling this reply must compare against "GetEnquiry".
                iApiCallback.onSuccess("GetEnquiry", response)
            }

            override fun onFailure(call: Call<SetEnquiryResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Takes no parameters. The rate table arrives as a GameRateResponse under "GameRates".
     */
    fun gameRates(iApiCallback: IApiCallback) {
        val call = service!!.gameRates()

        call.enqueue(object : Callback<GameRateResponse> {
            override fun onResponse(call: Call<GameRateResponse>, response: Response<GameRateResponse>) {
                iApiCallback.onSuccess("GameRates", response)
            }

            override fun onFailure(call: Call<GameRateResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The transfer details go in the map unchanged. The reply is decoded as PointTransferResponse
     * but tagged "FundTransfer", so the tag and the type name do not match word for word.
     */
    fun fundTransfer(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.fundTransfer(hashMap)

        call.enqueue(object : Callback<PointTransferResponse> {
            override fun onResponse(call: Call<PointTransferResponse>, response: Response<PointTransferResponse>) {
                iApiCallback.onSuccess("FundTransfer", response)
            }

            override fun onFailure(call: Call<PointTransferResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * History filters, if any, must be in the map. The result comes back under "WalletHistory" as
     * a WalletHistoryResponse.
     */
    fun walletHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.walletHistory(hashMap)

        call.enqueue(object : Callback<WalletHistoryResponse> {
            override fun onResponse(call: Call<WalletHistoryResponse>, response: Response<WalletHistoryResponse>) {
                iApiCallback.onSuccess("WalletHistory", response)
            }

            override fun onFailure(call: Call<WalletHistoryResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Submits the withdrawal data from the map. The reply is tagged "WithdrawRequest", which is
     * distinct from the "WithdrawHistory" tag used by getWithdrawRequest below.
     */
    fun withdrawRequest(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.withdrawRequest(req)

        call.enqueue(object : Callback<WithdrawRequestResponse> {
            override fun onResponse(call: Call<WithdrawRequestResponse>, response: Response<WithdrawRequestResponse>) {
                iApiCallback.onSuccess("WithdrawRequest", response)
            }

            override fun onFailure(call: Call<WithdrawRequestResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Despite its name, this reads withdrawal history. It passes the phone number string to
     * service.getWithdrawRequest and reports a WithdrawHistoryResponse under "WithdrawHistory".
     */
    fun getWithdrawRequest(phoneNo: String, iApiCallback: IApiCallback) {
        val call = service!!.getWithdrawRequest(phoneNo)

        call.enqueue(object : Callback<WithdrawHistoryResponse> {
            override fun onResponse(call: Call<WithdrawHistoryResponse>, response: Response<WithdrawHistoryResponse>) {
                iApiCallback.onSuccess("WithdrawHistory", response)
            }

            override fun onFailure(call: Call<WithdrawHistoryResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The method is named addFund, but the reply is an AddPointResponse tagged "AddPoint".
     * Receivers must match that exact tag.
     */
    fun addFund(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.addFund(hashMap)

        call.enqueue(object : Callback<AddPointResponse> {
            override fun onResponse(call: Call<AddPointResponse>, response: Response<AddPointResponse>) {
                iApiCallback.onSuccess("AddPoint", response)
            }

            override fun onFailure(call: Call<AddPointResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Sends the bid in the map. The short tag "PlBi" is an exact-match key for receivers, so
     * renaming it here would silently stop any receiver that compares against it from recognising
     * the reply.
     */
    fun placeBid(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.placeBid(req)

        call.enqueue(object : Callback<PlaceBidResponse> {
            override fun onResponse(call: Call<PlaceBidResponse>, response: Response<PlaceBidResponse>) {
                iApiCallback.onSuccess("PlBi", response)
            }

            override fun onFailure(call: Call<PlaceBidResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Filters come from the map. The "BHiry" tag is also sent by starBidHistory, so a receiver
     * that handles both must check the body type.
     */
    fun bidHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.bidHistory(hashMap)

        call.enqueue(object : Callback<BidHistoryResponse> {
            override fun onResponse(call: Call<BidHistoryResponse>, response: Response<BidHistoryResponse>) {
                iApiCallback.onSuccess("BHiry", response)
            }

            override fun onFailure(call: Call<BidHistoryResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Reports under "WH", the same tag starWinningHistory uses. The body type is
     * WinningHistoryResponse for this endpoint.
     */
    fun winningHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.winningHistory(hashMap)

        call.enqueue(object : Callback<WinningHistoryResponse> {
            override fun onResponse(call: Call<WinningHistoryResponse>, response: Response<WinningHistoryResponse>) {
                iApiCallback.onSuccess("WH", response)
            }

            override fun onFailure(call: Call<WinningHistoryResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The game name string is handed to service.getGameChart unchanged. Its "GetGameChart" tag is
     * also sent by getStarGameChart.
     */
    fun getGameChart(gameName: String, iApiCallback: IApiCallback) {
        val call = service!!.getGameChart(gameName)

        call.enqueue(object : Callback<GetGameChartResponse> {
            override fun onResponse(call: Call<GetGameChartResponse>, response: Response<GetGameChartResponse>) {
                iApiCallback.onSuccess("GetGameChart", response)
            }

            override fun onFailure(call: Call<GetGameChartResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    //StarLine API's
    fun getStarGames(iApiCallback: IApiCallback) {
        // This is the StarLine counterpart of getGames. It has its own tag, "GetStarGames", and
        // its own GetStarGamesResponse type, so it does not overlap with the main list.
        val call = service!!.getStarGames()

        call.enqueue(object : Callback<GetStarGamesResponse> {
            override fun onResponse(call: Call<GetStarGamesResponse>, response: Response<GetStarGamesResponse>) {
                iApiCallback.onSuccess("GetStarGames", response)
            }

            override fun onFailure(call: Call<GetStarGamesResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Takes no parameters. The StarLine rates arrive under the distinct tag "GetStarGameRate" and
     * are typed StarGameRateResponse.
     */
    fun getStarGameRate(iApiCallback: IApiCallback) {
        val call = service!!.getStarGameRate()

        call.enqueue(object : Callback<StarGameRateResponse> {
            override fun onResponse(call: Call<StarGameRateResponse>, response: Response<StarGameRateResponse>) {
                iApiCallback.onSuccess("GetStarGameRate", response)
            }

            override fun onFailure(call: Call<StarGameRateResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * Sends the StarLine bid from the map through service.starPlaceBid. The request differs from
     * placeBid only in which service method builds the Call.
     */
    fun starPlaceBid(req: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.starPlaceBid(req)

        // Bids on both lines decode into PlaceBidResponse. Only the tag, "StarPlaceBid" here versus
        // "PlBi" in placeBid, tells them apart.
        call.enqueue(object : Callback<PlaceBidResponse> {
            override fun onResponse(call: Call<PlaceBidResponse>, response: Response<PlaceBidResponse>) {
                iApiCallback.onSuccess("StarPlaceBid", response)
            }

            override fun onFailure(call: Call<PlaceBidResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The game name is forwarded unchanged to service.getStarGameChart. Failures are reported the
     * same way as in every other method.
     */
    fun getStarGameChart(gameName: String, iApiCallback: IApiCallback) {
        val call = service!!.getStarGameChart(gameName)

        call.enqueue(object : Callback<GetStarGameChartResponse> {
            override fun onResponse(call: Call<GetStarGameChartResponse>, response: Response<GetStarGameChartResponse>) {
                // This reuses the "GetGameChart" tag from getGameChart. The body is
                // GetStarGameChartResponse rather than GetGameChartResponse.
                iApiCallback.onSuccess("GetGameChart", response)
            }

            override fun onFailure(call: Call<GetStarGameChartResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * StarLine bid history is filtered by whatever the map holds and is sent through
     * service.starBidHistory.
     */
    fun starBidHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.starBidHistory(hashMap)

        call.enqueue(object : Callback<StarBidHistoryResponse> {
            override fun onResponse(call: Call<StarBidHistoryResponse>, response: Response<StarBidHistoryResponse>) {
                // This reuses the "BHiry" tag from bidHistory, so the tag alone cannot separate
                // them. Only the body type differs: StarBidHistoryResponse here, BidHistoryResponse there.
                iApiCallback.onSuccess("BHiry", response)
            }

            override fun onFailure(call: Call<StarBidHistoryResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * StarLine winning history is requested through service.starWinningHistory, using the map as
     * given.
     */
    fun starWinningHistory(hashMap: HashMap<String, String>, iApiCallback: IApiCallback) {
        val call = service!!.starWinningHistory(hashMap)

        call.enqueue(object : Callback<StarWinningHistoryResponse> {
            override fun onResponse(call: Call<StarWinningHistoryResponse>, response: Response<StarWinningHistoryResponse>) {
                // This reuses the "WH" tag from winningHistory. The body is StarWinningHistoryResponse
                // rather than WinningHistoryResponse.
                iApiCallback.onSuccess("WH", response)
            }

            override fun onFailure(call: Call<StarWinningHistoryResponse>, t: Throwable) {
                iApiCallback.onFailure(t.message)
            }
        })
    }

    /**
     * The companion's two fields are the state that every request method reads. Any ApiCall
     * instance, however obtained, talks through the same service object.
     */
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
                    // Req and Res are fixed to Any here because none of the methods use them. The
                    // instance is stored before service is assigned, and both assignments happen
                    // inside the same null check.
                    apiCall = ApiCall<Any, Any>()
                    // RestClient.client is read only once and cached in service. Later requests
                    // keep using this object even if RestClient.client returns something different
                    // afterwards.
                    service = RestClient.client
                }

                // The return type is nullable, although after the block above apiCall has been
                // assigned, so on a single thread the result is non-null. Callers written against
                // ApiCall<*, *>? still have to unwrap it with !! or ?. before making a request.
                return apiCall
            }
    }
}
