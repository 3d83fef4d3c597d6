/*
 * Declares Retrofit endpoints for fuel-card recharge orders: creating one from a form map, listing
 * by type, and cancelling or paying by loan id. FuelCardPresenter hands the created order, a
 * FuelCardOrderBean, to its view.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Cancel and pay are GETs with the loan id in the path, so a loan id abc yields fuelLoan/pay/abc.
 */
public interface FuelCardApi {

    /**
     * 获取加油卡
     */
    @FormUrlEncoded
    @POST("fuel/get/card")
    io.reactivex.Observable<BaseResponse<FuelCardOrderBean>> getFuelCard(@FieldMap Map<String, Object> map);

    /**
     * 获取充值列表
     */
    @GET("fuelLoan/list/{type}")
    io.reactivex.Observable<BaseResponse<List<FuelCardOrderBean>>> listFuelLoans(@Path("type") int type);

    /**
     * 取消订单
     */
    @GET("fuelLoan/cancel/{loanId}")
    io.reactivex.Observable<BaseResponse<Object>> cancelFuelLoan(@Path("loanId") String loanId);

    /**
     * 付款
     */
    @GET("fuelLoan/pay/{loanId}")
    io.reactivex.Observable<BaseResponse<Object>> payFuelLoan(@Path("loanId") String loanId);

}
