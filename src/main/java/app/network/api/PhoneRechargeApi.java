/*
 * Declares Retrofit GETs for the account's phone numbers and for the recharge plan statistics of
 * one phone. The phone string is URL-encoded into the path of the second request.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.RechargePlanStatisticsBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PhoneRechargeApi {

    /**
     * 获取手机号列表
     */
    @GET("auth/call/phone/list")
    io.reactivex.Observable<BaseResponse<List<String>>> listPhones();

    /**
     * 获取充值详情统计
     */
    @GET("auth/call/rechargePlan/{phone}")
    io.reactivex.Observable<BaseResponse<RechargePlanStatisticsBean>> getRechargePlan(@Path("phone") String phone);

}
