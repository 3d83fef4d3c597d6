/*
 * Declares Retrofit endpoints for the user's fuel cards: checking a card number against the
 * tolerant endpoint, listing, binding and deleting.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.CardBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The check and the delete are GETs that put the card number into the URL path. Binding posts the
 * caller's map as form fields, where Retrofit rejects any null key or value.
 */
public interface CardApi {

    /**
     * 获取宽容卡
     */
    @GET("fuel/tolerant/{cardNumber}")
    io.reactivex.Observable<BaseResponse<Object>> checkTolerant(@Path("cardNumber") String cardNumber);

    /**
     * 获取加油卡列表
     */
    @GET("fuel/list")
    io.reactivex.Observable<BaseResponse<List<CardBean>>> listCards();

    /**
     * 绑定油卡
     */
    @FormUrlEncoded
    @POST("fuel/binding")
    io.reactivex.Observable<BaseResponse<Object>> bindCard(@FieldMap Map<String, Object> map);

    /**
     * 删除加油卡
     */
    @GET("fuel/delete/{cardNumber}")
    io.reactivex.Observable<BaseResponse<Object>> deleteCard(@Path("cardNumber") String cardNumber);

}
