/*
 * Declares the server endpoints as Retrofit service methods, and RestClient builds their
 * implementation against BASE_URL. Each method returns an unexecuted Call, which the caller must
 * execute or enqueue; Gson turns the JSON reply into the named response class. Lookups without
 * input use GET. Calls that carry data are form-encoded POSTs: a few take one named field, and
 * most take a caller-built map whose keys become the form field names.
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
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface IRestInterfaces {


    /**
     * Paths have no leading slash, so they resolve under the base path: get_slider.php becomes
     * .../application_api/get_slider.php. A leading slash would resolve from the host root and
     * drop application_api/.
     */
    @GET("get_slider.php")
    fun getSlider(): Call<GetSliderResponse>

    @GET("get_rates.php")
    fun gameRates(): Call<GameRateResponse>

    @GET("get_games.php")
    fun getGames(): Call<GetGamesResponse>

    @GET("get_starline_games.php")
    fun getStarGames(): Call<GetStarGamesResponse>

    @GET("get_starline_rates.php")
    fun getStarGameRate(): Call<StarGameRateResponse>


    @FormUrlEncoded
    @POST("get_game_chart.php")
    fun getGameChart(@Field("game_name") game_name: String): Call<GetGameChartResponse>

    @FormUrlEncoded
    @POST("get_star_chart.php")
    fun getStarGameChart(@Field("game_name") game_name: String): Call<GetStarGameChartResponse>



    /**
     * Posts to get_request_history.php and is typed as WithdrawHistoryResponse, so it differs from
     * withdrawRequest, which posts to withdraw_request.php and returns WithdrawRequestResponse.
     */
    @FormUrlEncoded
    @POST("get_request_history.php")
    fun getWithdrawRequest(
            @Field("phone_number") phone_number: String
    ): Call<WithdrawHistoryResponse>


    @GET
    fun sendOtp(@Url url: String): Call<SendOtpResponse>


    @FormUrlEncoded
    @POST("change_password.php")
    fun forgotPassword(@FieldMap fields: HashMap<String, String>): Call<ChangePasswordResponse>


    @FormUrlEncoded
    @POST("set_enquiry.php")
    fun setEnquiry(@FieldMap fields: HashMap<String, String>): Call<SetEnquiryResponse>


    @FormUrlEncoded
    @POST("get_profile.php")
    fun getProfile(@FieldMap fields: HashMap<String, String>): Call<GetProfileResponse>


    @FormUrlEncoded
    @POST("edit_profile.php")
    fun updateProfile(@FieldMap fields: HashMap<String, String>): Call<UpdateProfileResponse>


     @FormUrlEncoded
    @POST("signup.php")
    fun register(@FieldMap fields: HashMap<String, String>): Call<SignupResponse>


    @FormUrlEncoded
    @POST("login.php")
    fun login(@FieldMap fields: HashMap<String, String>): Call<LoginResponse>


    @FormUrlEncoded
    @POST("withdraw_request.php")
    fun withdrawRequest(@FieldMap fields: HashMap<String, String>): Call<WithdrawRequestResponse>

    @FormUrlEncoded
    @POST("add_amount.php")
    fun addFund(@FieldMap fields: HashMap<String, String>): Call<AddPointResponse>


    @FormUrlEncoded
    @POST("set_bid.php")
    fun placeBid(@FieldMap fields: HashMap<String, String>): Call<PlaceBidResponse>

    @FormUrlEncoded
    @POST("get_bid_history.php")
    fun bidHistory(@FieldMap fields: HashMap<String, String>): Call<BidHistoryResponse>

    /**
     * Shares PlaceBidResponse with placeBid, so both bid endpoints must return the same JSON
     * shape.
     */
    @FormUrlEncoded
    @POST("set_starline_bid.php")
    fun starPlaceBid(@FieldMap fields: HashMap<String, String>): Call<PlaceBidResponse>

    @FormUrlEncoded
    @POST("get_starline_bid_history.php")
    fun starBidHistory(@FieldMap fields: HashMap<String, String>): Call<StarBidHistoryResponse>

    @FormUrlEncoded
    @POST("get_starline_winning.php")
    fun starWinningHistory(@FieldMap fields: HashMap<String, String>): Call<StarWinningHistoryResponse>


    @FormUrlEncoded
    @POST("get_win_report.php")
    fun winningHistory(@FieldMap fields: HashMap<String, String>): Call<WinningHistoryResponse>


    @FormUrlEncoded
    @POST("get_wallet_history.php")
    fun walletHistory(@FieldMap fields: HashMap<String, String>): Call<WalletHistoryResponse>



    @FormUrlEncoded
    @POST("fund-transfer.php")
    fun fundTransfer(@FieldMap fields: HashMap<String, String>): Call<PointTransferResponse>


    @FormUrlEncoded
    @POST("get_wallet.php")
    fun getWallet(@FieldMap fields: HashMap<String, String>): Call<GetWalletResponse>
}
