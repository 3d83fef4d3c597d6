/*
 * Turns a stream of BaseResponse wrappers into their payloads and surfaces every failure as
 * ApiException. ErrorResumer maps transport and HTTP errors: it logs out on HTTP 401 or 406 and
 * otherwise defers to ErrorMapper. DataUnwrapper passes on the data for code 200 and turns any
 * other code into an error, logging out first on session codes.
 */
package app.network;

import android.util.Log;

import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.BaseResponse;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import retrofit2.HttpException;

public class ResponseTransformers {

    /**
     * Returns the raw ResultTransformer typed for the caller's T; apply it with compose to an
     * Observable of BaseResponse.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> responseTransformer(){
        return new ResultTransformer();
    }

    /**
     * 通用数据处理
     * 如果异步返回code非200,将异常json解析呈现
     */
    static class DataUnwrapper<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

        @Override
        public ObservableSource<T> apply(BaseResponse<T> apiResponse) throws Exception {
            int code = apiResponse.getCode();
            String msg = apiResponse.getMsg();
            if (code == 200) {
                T data = apiResponse.getData();
                if (data == null) {
                    return Observable.just((T) "");
                } else {
                    return Observable.just(data);
                }
            } else {
                switch (code){
                    // These nine codes, for example 401, log the user out before emitting an error
                    // with the shared login prompt message.
                    case 40001:
                    case 40002:
                    case 40003:
                    case 701:
                    case 702:
                    case 703:
                    case 401:
                    case 403:
                    case 406:
                        MainApplication.getInstance().logout();
                        return Observable.error(new ApiException(code, "请登录"));
                    // Code 705 also logs out, but its error carries an empty message.
                    case 705:
                        MainApplication.getInstance().logout();
                        return Observable.error(new ApiException(code, ""));
                    default:
                        return Observable.error(new ApiException(code, msg));
                }
            }
        }
    }

    static class ErrorResumer<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>>{
        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            Log.e("ResponseTransformer", "throwable:" + throwable.getMessage());
            // Only HTTP 401 and 406 are handled here. Any other status, for example 500, falls
            // through the switch to ErrorMapper and becomes code 1000 with the exception's
            // message.
            if (throwable instanceof HttpException){
                switch (((HttpException) throwable).code()){
                    case 401:
                        MainApplication.getInstance().logout();
                        return Observable.error(new ApiException(401, "token授权失败"));
                    case 406:
                        MainApplication.getInstance().logout();
                        return Observable.error(new ApiException(406, "token过期"));
                }
            }
            return Observable.error(ErrorMapper.toApiException(throwable));
        }
    }
}
