/*
 * Declares the Retrofit endpoints for account handling: sending a verification code, registering,
 * logging in, two password-reset endpoints, logging out, cancelling the account and fetching base
 * app info. Posts that carry data are form-encoded from the caller's map. Logout and cancel send
 * no fields.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.AppInfoBean;
import com.melvolio.fuel_yhx.entity.BaseResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * login takes a String-to-String map, while the other form posts take Object values, which
 * Retrofit writes out in their string form. getAppInfo sets a JSON Content-Type header on a GET
 * that sends no body.
 */
public interface AuthApi {

    /**
     * 发送验证码
     */
    @GET("auth/sendCode/{phone}")
    io.reactivex.Observable<BaseResponse<String>> sendCode(@Path("phone") String phone);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("auth/register")
    io.reactivex.Observable<BaseResponse<Object>> register(@FieldMap Map<String, Object> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("auth/login")
    io.reactivex.Observable<BaseResponse<String>> login(@FieldMap Map<String, String> map);

    /**
     * 后台重置密码
     */
    @FormUrlEncoded
    @POST("auth/resetPwdSys")
    io.reactivex.Observable<BaseResponse<String>> resetPasswordBySys(@FieldMap Map<String, Object> map);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("auth/resetPwd")
    io.reactivex.Observable<BaseResponse<String>> resetPassword(@FieldMap Map<String, Object> map);

    /**
     * 退出登录
     */
    @POST("auth/logout")
    io.reactivex.Observable<BaseResponse<Object>> logout();

    /**
     * 取消注册
     */
    @POST("auth/cancel")
    io.reactivex.Observable<BaseResponse<Object>> cancelAuth();


    /**
     * 获取基本信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("dic/getBaseInfo")
    io.reactivex.Observable<BaseResponse<AppInfoBean>> getAppInfo();

}
