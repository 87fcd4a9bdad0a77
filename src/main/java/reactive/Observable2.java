package reactive;

import reactive.action.TimerAction;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * The SDK's stream of values, run by RxJava.
 */
public class Observable2<T> {

    /**
     * Emits values to the subscriber it is given when the stream is subscribed.
     */
    public interface OnSubscribe<T> {
        void call(Observer2<? super T> subscriber);
    }

    private final Observable<T> source;

    private Observable2(Observable<T> source) {
        this.source = source;
    }

    public static <T> Observable2<T> create(final OnSubscribe<T> onSubscribe) {
        return new Observable2<>(Observable.unsafeCreate(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                onSubscribe.call(new Observer2<T>() {
                    @Override
                    public void onNext(T value) {
                        subscriber.onNext(value);
                    }

                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        subscriber.onError(throwable);
                    }
                });
            }
        }));
    }

    /**
     * Emits 0 once, after the delay.
     */
    public static Observable2<Long> timer(long delay, TimeUnit unit) {
        return new Observable2<>(Observable.timer(delay, unit));
    }

    public Observable2<T> subscribeOn(Scheduler scheduler) {
        return new Observable2<>(source.subscribeOn(scheduler));
    }

    public Observable2<T> observeOn(Scheduler scheduler) {
        return new Observable2<>(source.observeOn(scheduler));
    }

    public void subscribe(final Observer2<? super T> observer) {
        source.subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onCompleted() {
                observer.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                observer.onError(throwable);
            }
        });
    }

    public void subscribe(final TimerAction<? super T> action) {
        source.subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T value) {
                action.call(value);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }
}
