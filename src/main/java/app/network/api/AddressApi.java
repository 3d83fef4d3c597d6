/*
 * Declares the Retrofit endpoints for the user's delivery addresses: listing, fetching one by id,
 * deleting, adding and updating. Each method returns an RxJava Observable of BaseResponse, and
 * each subscription sends its own HTTP request.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.AddressBean;
import com.melvolio.fuel_yhx.entity.BaseResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Add and update post the caller's map as form fields, so Retrofit rejects a null key or value.
 * Info and delete put the id into the URL path, and delete is sent as a GET with no body.
 */
public interface AddressApi {

    /**
     * 获取收货地址列表
     */
    @GET("fuel/address/list")
    io.reactivex.Observable<BaseResponse<List<AddressBean>>> listAddresses();

    /**
     * 根据ID获取收货地址
     */
    @GET("fuel/address/info/{id}")
    io.reactivex.Observable<BaseResponse<AddressBean>> getAddress(@Path("id") String id);

    /**
     * 删除收货地址
     */
    @GET("fuel/address/delete/{id}")
    io.reactivex.Observable<BaseResponse<Object>> deleteAddress(@Path("id") String id);

    /**
     * 新增收货地址
     */
    @FormUrlEncoded
    @POST("fuel/address/add")
    io.reactivex.Observable<BaseResponse<Object>> addAddress(@FieldMap Map<String, Object> map);

    /**
     * 更新收货地址
     */
    @FormUrlEncoded
    @POST("fuel/address/update")
    io.reactivex.Observable<BaseResponse<Object>> updateAddress(@FieldMap Map<String, Object> map);

}
