/*
 * Applies the provider's schedulers: upstream work is subscribed on the I/O scheduler and
 * downstream events are observed on the main thread, so UI code can handle results directly.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

class SchedulerTransformer implements ObservableTransformer {

    final SchedulerProvider provider;

    SchedulerTransformer(SchedulerProvider provider){
        this.provider = provider;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(provider.ioScheduler())
                .observeOn(provider.mainScheduler());
    }
}
