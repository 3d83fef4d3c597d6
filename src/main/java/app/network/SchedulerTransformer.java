package app.network;

import d.a.m;
import d.a.r;
import d.a.s;

class SchedulerTransformer implements s {

    final SchedulerProvider provider;

    SchedulerTransformer(SchedulerProvider provider){
        this.provider = provider;
    }

    @Override
    public r a(m upstream) {
        return upstream.subscribeOn(provider.ioScheduler())
                .observeOn(provider.mainScheduler());
    }
}
