/*
 * Declares one Retrofit GET listing messages, with the int type filling the path, so type 2
 * requests message/list/2.
 */
package app.network.api;

import com.melvolio.fuel_yhx.entity.BaseResponse;
import com.melvolio.fuel_yhx.entity.MessageBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MessageApi {

    /**
     * 加载消息
     */
    @GET("message/list/{type}")
    io.reactivex.Observable<BaseResponse<List<MessageBean>>> listMessages(@Path("type") int type);

}
