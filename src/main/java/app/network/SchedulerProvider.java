package app.network;

import d.a.s;
import d.a.u;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class SchedulerProvider {

    @Nullable
    private static SchedulerProvider INSTANCE;

    private SchedulerProvider(){
    }

    public static synchronized SchedulerProvider getInstance(){
        if (INSTANCE == null){
            INSTANCE = new SchedulerProvider();
        }
        return INSTANCE;
    }

    @NonNull
    public u ioScheduler(){
        return d.a.i.b_2.To();
    }

    @NonNull
    public u mainScheduler(){
        return d.a.a.b.b_2.op();
    }

    /**
     * 异步处理
     */
    @NonNull
    public <T> s<T, T> ioMainTransformer(){
        return new SchedulerTransformer(this);
    }
}
