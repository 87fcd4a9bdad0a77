package a;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * A stream of values run by RxJava: a(a_2) creates it, b(Scheduler) picks the thread the work runs
 * on, a(Scheduler) the thread the results arrive on, and a(h) subscribes.
 */
public class c<T> {

    /**
     * Emits values to the subscriber it is given when the stream is subscribed.
     */
    public interface a_2<T> {
        void a(h<? super T> subscriber);
    }

    private final Observable<T> source;

    private c(Observable<T> source) {
        this.source = source;
    }

    public static <T> c<T> a(final a_2<T> onSubscribe) {
        return new c<>(Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                onSubscribe.a(new h<T>() {
                    @Override
                    public void a() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void a(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void a(T value) {
                        subscriber.onNext(value);
                    }
                });
            }
        }));
    }

    public c<T> b(Scheduler scheduler) {
        return new c<>(source.subscribeOn(scheduler));
    }

    public c<T> a(Scheduler scheduler) {
        return new c<>(source.observeOn(scheduler));
    }

    public void a(final h<? super T> subscriber) {
        source.subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T value) {
                subscriber.a(value);
            }

            @Override
            public void onCompleted() {
                subscriber.a();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.a(e);
            }
        });
    }
}
