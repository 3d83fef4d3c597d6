/*
 * Declares Retrofit endpoints for the news feed and for province fuel prices. The price request
 * posts a String-to-String map as form fields and returns one ProvinceFuelPriceBean, which
 * FuelPriceConsumer passes to the view.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.ProvinceFuelPriceBean;
import com.melvolio.fuel_yhx.entity.TrendBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FuelPriceApi {

    /**
     * 新闻
     */
    @GET("news")
    io.reactivex.Observable<BaseResponse<List<TrendBean>>> listNews();

    /**
     * 油价
     */
    @FormUrlEncoded
    @POST("oil/price")
    io.reactivex.Observable<BaseResponse<ProvinceFuelPriceBean>> getProvincePrice(@FieldMap Map<String,String> map);

}
