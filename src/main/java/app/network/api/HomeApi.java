/*
 * Declares Retrofit GETs for the home banners and a shop choice list.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.MyBannerEntry;
import com.melvolio.fuel_yhx.entity.ShopChoiceBean;

import java.util.List;

import retrofit2.http.GET;

/**
 * Because listShopChoices carries an absolute URL, Retrofit sends it to that host instead of
 * resolving it against the configured base URL.
 */
public interface HomeApi {

    // 我的banner接口
    @GET("carousel/list")
    io.reactivex.Observable<BaseResponse<List<MyBannerEntry>>> listBanners();

    /**
     * 优惠尝鲜
     */
    @GET("https://shop.example/admin/appdata.AppData/index.html")
    io.reactivex.Observable<BaseResponse<List<ShopChoiceBean>>> listShopChoices();

}
