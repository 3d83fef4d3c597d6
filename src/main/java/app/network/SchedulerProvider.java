/*
 * Singleton that hands out RxJava schedulers and a transformer that subscribes on the I/O pool and
 * delivers results on the Android main thread.
 */
package app.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class SchedulerProvider {

    @Nullable
    private static SchedulerProvider INSTANCE;

    private SchedulerProvider(){
    }

    /**
     * Lazy, synchronized creation; the provider holds no state, so one instance serves every
     * caller.
     */
    public static synchronized SchedulerProvider getInstance(){
        if (INSTANCE == null){
            INSTANCE = new SchedulerProvider();
        }
        return INSTANCE;
    }

    @NonNull
    public Scheduler ioScheduler(){
        return io.reactivex.schedulers.Schedulers.io();
    }

    @NonNull
    public Scheduler mainScheduler(){
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    /**
     * 异步处理
     */
    @NonNull
    public <T> ObservableTransformer<T, T> ioMainTransformer(){
        return new SchedulerTransformer(this);
    }
}
