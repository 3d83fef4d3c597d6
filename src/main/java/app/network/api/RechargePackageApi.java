/*
 * Declares one Retrofit GET listing fuel-card recharge packages as RechargeAmountBean items, the
 * same item type the phone-credit package list uses.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RechargePackageApi {

    /**
     * 获取加油卡充值套餐列表
     */
    @GET("fuel/package/list/{type}")
    io.reactivex.Observable<BaseResponse<List<RechargeAmountBean>>> listRechargePackages(@Path("type") int type);

}
