/*
 * Declares one parameterless Retrofit GET to fuel/contactInfo/list, whose data is decoded as a
 * single CustomerServiceBean.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.CustomerServiceBean;

import retrofit2.http.GET;

public interface CustomerServiceApi {

    /**
     * 客服
     */
    @GET("fuel/contactInfo/list")
    io.reactivex.Observable<BaseResponse<CustomerServiceBean>> getCustomerService();

}
