/*
 * Declares two parameterless Retrofit GETs used by FuelCardPresenter, one for the fuel-card rules
 * and one for the card inventory. Each is decoded as a single bean.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.GetFuelCardBean;
import com.melvolio.fuel_yhx.entity.GetFuelCardRuleBean;

import retrofit2.http.GET;

public interface FuelCardInventoryApi {

    /**
     * 加油卡规则列表
     */
    @GET("fuelrule/list")
    io.reactivex.Observable<BaseResponse<GetFuelCardRuleBean>> getFuelCardRules();

    /**
     * 加油卡列表
     */
    @GET("fuel/inventory/list")
    io.reactivex.Observable<BaseResponse<GetFuelCardBean>> getFuelCardInventory();

}
