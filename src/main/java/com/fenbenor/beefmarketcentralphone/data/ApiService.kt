/*
 * Retrofit interface for the backend's REST endpoints: authentication, subscriptions, the
 * dashboard, quotes, reports, price lists and weather. Each method returns a Call that has not run
 * yet, so the caller chooses execute for a synchronous request or enqueue for an asynchronous one.
 * Single objects arrive inside ItemWrapper and collections inside ListWrapper. Endpoints typed
 * Call<Unit> carry no model, so callers judge them by the HTTP status. Paths are relative and
 * resolve against the base URL of the Retrofit instance that creates this service.
 */
package com.fenbenor.beefmarketcentralphone.data

import com.fenbenor.beefmarketcentralphone.model.Frequency
import com.fenbenor.beefmarketcentralphone.model.ItemWrapper
import com.fenbenor.beefmarketcentralphone.model.ListWrapper
import com.fenbenor.beefmarketcentralphone.model.request.LoginRequest
import com.fenbenor.beefmarketcentralphone.model.request.PasswordResetRequest
import com.fenbenor.beefmarketcentralphone.model.request.RegisterRequest
import com.fenbenor.beefmarketcentralphone.model.request.SubscribeRequest
import com.fenbenor.beefmarketcentralphone.model.request.SubscribeResponse
import com.fenbenor.beefmarketcentralphone.model.request.UpdatePasswordRequest
import com.fenbenor.beefmarketcentralphone.model.response.DashboardResponse
import com.fenbenor.beefmarketcentralphone.model.response.LoginResponse
import com.fenbenor.beefmarketcentralphone.model.response.PriceResponse
import com.fenbenor.beefmarketcentralphone.model.response.QuoteDetailResponse
import com.fenbenor.beefmarketcentralphone.model.response.QuoteDetailWithChartsResponse
import com.fenbenor.beefmarketcentralphone.model.response.QuoteResponse
import com.fenbenor.beefmarketcentralphone.model.response.ReportCategoryResponse
import com.fenbenor.beefmarketcentralphone.model.response.ReportDetailResponse
import com.fenbenor.beefmarketcentralphone.model.response.ReportResponse
import com.fenbenor.beefmarketcentralphone.model.response.UserResponse
import com.fenbenor.beefmarketcentralphone.model.response.WeatherResponse

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    // -- Auth --------------------------------------------------------

    @POST("v1/auth/login")
    fun login(@Body loginRequest: LoginRequest): Call<ItemWrapper<LoginResponse>>

    /**
     * Typed Call<Unit>, so success is read from the response status alone and no body is parsed
     * into a model.
     */
    @POST("v1/auth/register")
    fun register(@Body request: RegisterRequest): Call<Unit>

    @POST("v1/auth/passwordreset")
    fun resetPassword(@Body request: PasswordResetRequest): Call<Unit>

    /**
     * Reads the current user as a UserResponse, the same type that updateMe posts back.
     */
    @GET("v1/auth/me")
    fun getMe(): Call<ItemWrapper<UserResponse>>

    @POST("v1/auth/update")
    fun updateMe(@Body user: UserResponse): Call<Unit>

    @POST("v1/auth/passwordupdate")
    fun updatePassword(@Body password: UpdatePasswordRequest): Call<Unit>

    // ----------------------------------------------------------------




    @POST("v1/subscribe")
    fun subscribe(@Body subscribe: SubscribeRequest): Call<SubscribeResponse>



    /**
     * The dashboard uses the v2 path, while most other endpoints stay on v1.
     */
    @GET("v2/dashboard")
    fun getDashboard(): Call<ItemWrapper<DashboardResponse>>

    @GET("v1/quotes")
    fun getQuotes(): Call<ListWrapper<QuoteResponse>>

    /**
     * contractType fills the path segment, and frequency and contractDate become query parameters.
     * Retrofit leaves out a query parameter whose value is null, so getQuoteDetail("X", null, "D")
     * requests v1/quotes/X?contract_date=D.
     */
    @GET("v1/quotes/{contract_type}")
    fun getQuoteDetail(@Path("contract_type") contractType: String, @Query("frequency") frequency: Frequency?, @Query("contract_date") contractDate: String): Call<ItemWrapper<QuoteDetailResponse>>

    /**
     * The v2 variant takes no frequency parameter and maps to QuoteDetailWithChartsResponse.
     */
    @GET("v2/quotes/{contract_type}")
    fun getQuoteDetailWithCharts(@Path("contract_type") contractType: String, @Query("contract_date") contractDate: String): Call<ItemWrapper<QuoteDetailWithChartsResponse>>



    @GET("v1/reports")
    fun getReportCategories(): Call<ListWrapper<ReportCategoryResponse>>

    /**
     * The Int ID is written into the path as its decimal string, so category 7 requests
     * v1/reports/7.
     */
    @GET("v1/reports/{category_id}")
    fun getReportsByCategory(@Path("category_id") categoryID: Int): Call<ListWrapper<ReportResponse>>

    /**
     * Both IDs are path segments, category first and report second, so (7, 42) requests
     * v1/reports/7/42.
     */
    @GET("v1/reports/{category_id}/{report_id}")
    fun getReport(@Path("category_id") categoryID: Int, @Path("report_id") reportID: Int): Call<ItemWrapper<ReportDetailResponse>>


    /**
     * Every top-25 method returns the same PriceResponse wrapper and differs only in its path
     * suffix.
     */
    @GET("v1/top_25")
    fun getTop25(): Call<ItemWrapper<PriceResponse>>

    @GET("v1/top_25/steers")
    fun getTop25Steers(): Call<ItemWrapper<PriceResponse>>

    @GET("v1/top_25/cattle")
    fun getTop25Cattle(): Call<ItemWrapper<PriceResponse>>

    @GET("v1/top_25/heifers")
    fun getTop25Heifers(): Call<ItemWrapper<PriceResponse>>

    @GET("v1/top_25/stockers")
    fun getTop25Stockers(): Call<ItemWrapper<PriceResponse>>

    @GET("v1/top_25/calves")
    fun getTop25Calves(): Call<ItemWrapper<PriceResponse>>



    @GET("v1/hot_100")
    fun getHot100(): Call<ItemWrapper<PriceResponse>>




    /**
     * RTI and the national board below reuse PriceResponse, like the top-25 and hot-100 lists.
     */
    @GET("v1/rti")
    fun getRTI(): Call<ItemWrapper<PriceResponse>>

    @GET("v1/national_feeder_cattle_board")
    fun getNational(): Call<ItemWrapper<PriceResponse>>




    /**
     * Same path as getWeather, sent without latitude or longitude query parameters.
     */
    @GET("v1/weather")
    fun getDefaultWeather(): Call<ItemWrapper<WeatherResponse>>

    /**
     * Retrofit converts the Float coordinates to strings, so 35.5 and -97.25 give
     * ?latitude=35.5&longitude=-97.25.
     */
    @GET("v1/weather")
    fun getWeather(@Query("latitude") latitude: Float, @Query("longitude") longitude: Float): Call<ItemWrapper<WeatherResponse>>


}
