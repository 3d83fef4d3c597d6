/*
 * Runs ErrorResumer before DataUnwrapper, so ApiExceptions raised while unwrapping skip
 * ErrorMapper and keep their codes.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class ResultTransformer implements ObservableTransformer {

    @Override
    public ObservableSource apply(Observable upstream) {
        // 通用数据处理
        return upstream.onErrorResumeNext(new ResponseTransformers.ErrorResumer())
                .flatMap(new ResponseTransformers.DataUnwrapper());
    }
}
