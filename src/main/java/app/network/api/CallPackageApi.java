/*
 * Declares Retrofit GETs for phone-credit recharge packages, with the int type filling the path.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.MobilePackageBean;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Both methods request the same path, callPackage/list/{type}. They differ only in how the data is
 * decoded: as a list of RechargeAmountBean or as one MobilePackageBean.
 */
public interface CallPackageApi {

    /**
     * 充话费套餐（金额）
     */
    @GET("callPackage/list/{type}")
    io.reactivex.Observable<BaseResponse<List<RechargeAmountBean>>> listCallPackages(@Path("type") int type);

    /**
     * 获取话费充值套餐
     */
    @GET("callPackage/list/{type}")
    io.reactivex.Observable<BaseResponse<MobilePackageBean>> getCallPackage(@Path("type") int type);

}
