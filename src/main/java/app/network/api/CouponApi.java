/*
 * Declares one Retrofit GET listing coupons, with the int type filling the path. For example, type
 * 0 requests fuel/coupon/list/0.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.CouponBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CouponApi {

    /**
     * 获取优惠券列表
     */
    @GET("fuel/coupon/list/{type}")
    io.reactivex.Observable<BaseResponse<List<CouponBean>>> listCoupons(@Path("type") int type);

}
