package com.sydelio.millheater.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** One timer at a time on the main thread; starting another replaces the running one. */
public class RxTimerUtil {
    private Disposable mDisposable;

    /** Runs next once after milliSeconds. */
    public void timer(long milliSeconds, IRxNext next) {
        cancel();
        mDisposable = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> next.doNext(number));
    }

    /** Runs next every milliSeconds, first after one period. */
    public void interval(long milliSeconds, IRxNext next) {
        cancel();
        mDisposable = Observable.interval(milliSeconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> next.doNext(number));
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
