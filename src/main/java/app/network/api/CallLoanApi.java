/*
 * Declares one Retrofit GET that lists phone-credit recharge orders. The int type fills the path,
 * so type 1 requests callLoan/list/1 relative to the base URL.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CallLoanApi {

    /**
     * 加载充话费订单列表
     */
    @GET("callLoan/list/{type}")
    io.reactivex.Observable<BaseResponse<List<CallChargeOrderBean>>> listCallLoans(@Path("type") int type);

}
