package app.network;

import d.a.m;
import d.a.r;
import d.a.s;

final class ResultTransformer implements s {

    @Override
    public r a(m upstream) {
        // 通用数据处理
        return upstream.onErrorResumeNext(new ResponseTransformers.ErrorResumer())
                .flatMap(new ResponseTransformers.DataUnwrapper());
    }
}
