/*
 * Turns any Throwable from a request into an ApiException by its type. Parse failures get code
 * 1001; connection, unknown-host and timeout failures get 1002; anything else gets 1000 with the
 * throwable's own message.
 */
package app.network;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 网络错误映射
 */

public class ErrorMapper {

    public static ApiException toApiException(Throwable throwable){
        if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException){ // 数据解析
            return new ApiException(1001, "Data format parsing failed");
        }else if (throwable instanceof ConnectException){ // 网络连接
            return new ApiException(1002, "Network connection failed");
        }else if (throwable instanceof UnknownHostException){ // 无法解析该域名
            // Unlike the other 1002 cases, the message comes from the exception itself and may be
            // null.
            return new ApiException(1002, throwable.getMessage());
        }else if (throwable instanceof SocketTimeoutException){ // 网络超时
            return new ApiException(1002, "Connection timed out");
        }else{ // 其他错误
            // Fallback case, for example an HTTP error; getMessage() may also be null here.
            return new ApiException(1000, throwable.getMessage());
        }
    }
}
