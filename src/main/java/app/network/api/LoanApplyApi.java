/*
 * Declares the two Retrofit form posts that submit a fuel recharge or a phone-credit recharge.
 * Each sends the caller's map as form fields, and Retrofit rejects a null key or value.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoanApplyApi {

    /**
     * 提交加油充值
     */
    @FormUrlEncoded
    @POST("fuelLoan/add")
    io.reactivex.Observable<BaseResponse<Object>> addFuelLoan(@FieldMap Map<String, Object> map);

    /**
     * 提交话费充值
     */
    @FormUrlEncoded
    @POST("callLoan/add")
    io.reactivex.Observable<BaseResponse<Object>> addCallLoan(@FieldMap Map<String, Object> map);

}
