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
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface IRestInterfaces {


    @GET("get_slider.php")
    fun getSlider(): Call<GetSliderOfficial>

    @GET("get_rates.php")
    fun gameRates(): Call<GameROfficial>

    @GET("get_games.php")
    fun getGames(): Call<GetGamesOfficial>

    @GET("get_starline_games.php")
    fun getStarGames(): Call<GetStarGamesOfficial>

    @GET("get_starline_rates.php")
    fun getStarGameRate(): Call<StarGaRaOfficial>


    @FormUrlEncoded
    @POST("get_game_chart.php")
    fun getGameChart(@Field("game_name") game_name: String): Call<GetGameChartOfficial>

    @FormUrlEncoded
    @POST("get_star_chart.php")
    fun getStarGameChart(@Field("game_name") game_name: String): Call<GetStarGameChartOfficial>



    @FormUrlEncoded
    @POST("get_request_history.php")
    fun getWithdrawRequest(
            @Field("phone_number") phone_number: String
    ): Call<WiwHisyOfficial>


    @GET
    fun sendOtp(@Url url: String): Call<SendOtpOfficial>


    @FormUrlEncoded
    @POST("change_password.php")
    fun forgotPassword(@FieldMap fields: HashMap<String, String>): Call<ChangePasswordOfficial>


    @FormUrlEncoded
    @POST("set_enquiry.php")
    fun setEnquiry(@FieldMap fields: HashMap<String, String>): Call<SetEnquiryOfficial>


    @FormUrlEncoded
    @POST("get_profile.php")
    fun getProfile(@FieldMap fields: HashMap<String, String>): Call<GetProfileOfficial>


    @FormUrlEncoded
    @POST("edit_profile.php")
    fun updateProfile(@FieldMap fields: HashMap<String, String>): Call<UpdateProfileOfficial>


     @FormUrlEncoded
    @POST("signup.php")
    fun register(@FieldMap fields: HashMap<String, String>): Call<SignupOfficial>


    @FormUrlEncoded
    @POST("login.php")
    fun login(@FieldMap fields: HashMap<String, String>): Call<LoginOfficial>


    @FormUrlEncoded
    @POST("withdraw_request.php")
    fun withdrawRequest(@FieldMap fields: HashMap<String, String>): Call<WiRequestOfficial>

    @FormUrlEncoded
    @POST("add_amount.php")
    fun addFund(@FieldMap fields: HashMap<String, String>): Call<AddPointOfficial>


    @FormUrlEncoded
    @POST("set_bid.php")
    fun placeBid(@FieldMap fields: HashMap<String, String>): Call<PlaBOfficial>

    @FormUrlEncoded
    @POST("get_bid_history.php")
    fun bidHistory(@FieldMap fields: HashMap<String, String>): Call<BHiOfficial>

    @FormUrlEncoded
    @POST("set_starline_bid.php")
    fun starPlaceBid(@FieldMap fields: HashMap<String, String>): Call<PlaBOfficial>

    @FormUrlEncoded
    @POST("get_starline_bid_history.php")
    fun starBidHistory(@FieldMap fields: HashMap<String, String>): Call<StarBHiyOfficial>

    @FormUrlEncoded
    @POST("get_starline_winning.php")
    fun starWinningHistory(@FieldMap fields: HashMap<String, String>): Call<StarWigHiyOfficial>


    @FormUrlEncoded
    @POST("get_win_report.php")
    fun winningHistory(@FieldMap fields: HashMap<String, String>): Call<WigHistoOfficial>


    @FormUrlEncoded
    @POST("get_wallet_history.php")
    fun walletHistory(@FieldMap fields: HashMap<String, String>): Call<WalstoryOfficial>



    @FormUrlEncoded
    @POST("fund-transfer.php")
    fun fundTransfer(@FieldMap fields: HashMap<String, String>): Call<PointTnsOfficial>


    @FormUrlEncoded
    @POST("get_wallet.php")
    fun getWallet(@FieldMap fields: HashMap<String, String>): Call<GetWatOfficial>
}
