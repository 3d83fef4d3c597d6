package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.RechargePlanDetailBean;
import com.melvolio.fuel_yhx.entity.RechargePlanStatisticsBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Each loan id fills its own path slot. Both detail lists return RechargePlanDetailBean items.
 */
public interface RechargeDetailApi {

    /**
     * 加载统计数据
     */
    @GET("auth/fuel/rechargePlan/{fuelId}")
    io.reactivex.Observable<BaseResponse<RechargePlanStatisticsBean>> getFuelRechargePlan(@Path("fuelId") String fuelId);

    /**
     * 加载加油充值详情列表
     */
    @GET("auth/fuel/rechargeSonInfo/{fuelLoanId}")
    io.reactivex.Observable<BaseResponse<List<RechargePlanDetailBean>>> listFuelRechargeDetails(@Path("fuelLoanId") String fuelLoanId);

    /**
     * 加载话费充值详情列表
     */
    @GET("auth/call/rechargeSonInfo/{callLoanId}")
    io.reactivex.Observable<BaseResponse<List<RechargePlanDetailBean>>> listCallRechargeDetails(@Path("callLoanId") String callLoanId);

}
