/*
 * Adapts an Rx subscription to a SubscriberOnNextListener: each item goes to onSucceed, and each
 * error becomes a message string for onError. Errors are sorted by exception type. An error whose
 * message is "901" triggers one re-subscription to the observable given through setObservable, and
 * that observable's events are routed back into this same subscriber. timeoutIndex limits that
 * retry and is cleared by each successful item, while isShowLoading gates the progress hooks at
 * start and completion.
 */
package com.sydelio.millheater.http.subscribers;

import android.content.Context;

import com.sydelio.millheater.http.progress.ProgressCancelListener;
import com.sydelio.millheater.utils.ILog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private Context context;
    private boolean isShowLoading = true;

    Observable observable;

    /**
     * Must be called before an error arrives for the "901" retry to happen; with no observable,
     * that error falls through to the generic branch.
     */
    public void setObservable(Observable observable) {
        this.observable = observable;
    }

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
    }

    @Override
    public void onStart() {
        // onStart runs when the subscription begins, so setShowLoading has to be called before
        // subscribing to have any effect here.
        if (isShowLoading) {
            showProgressDialog();
        }
    }

    @Override
    public void onCompleted() {
        if (isShowLoading) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onError(Throwable e) {

        // Runs even when isShowLoading is false, unlike the matching call in onCompleted.
        dismissProgressDialog();

        ILog.p("onError e.message="+e.getMessage()+",e = "+e.toString());

        // With no listener, nothing is reported and no retry is attempted, because this return
        // comes before every branch.
        if (mSubscriberOnNextListener == null) {
            return;
        }
        // Any HttpException gets the same timeout text as a socket timeout, whatever its HTTP
        // status.
        if (e instanceof SocketTimeoutException || e instanceof HttpException) {
            if (e instanceof SocketTimeoutException) {
                SocketTimeoutException se = (SocketTimeoutException) e;
                ILog.p("SocketTimeoutException "+se.getMessage());
            } else if (e instanceof HttpException) {
                HttpException httpExce = (HttpException) e;
                ILog.p("HttpException "+httpExce);
            }
            mSubscriberOnNextListener.onError("Network connection timeout, please try again");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            mSubscriberOnNextListener.onError("Network interruption, please check your network status");
        } else if ("901".equals(e.getMessage()) && timeoutIndex == 0 && observable!=null){
            // retry once on a "901" error
            timeoutIndex+=1;
            ILog.p("901!!!!! "+e+",message="+e.getMessage());
            // The retry subscriber forwards everything back here, so a second "901" finds
            // timeoutIndex at 1 and is passed to the listener as its message text.
            observable.subscribe(new Subscriber<T>() {
                @Override
                public void onCompleted() {
                    ProgressSubscriber.this.onCompleted();
                }

                @Override
                public void onError(Throwable t) {
                    ProgressSubscriber.this.onError(t);
                }

                @Override
                public void onNext(T t) {
                    ProgressSubscriber.this.onNext(t);
                }
            });

        } else {
            mSubscriberOnNextListener.onError(e.getMessage());
        }
    }

    /**
     * Counts "901" retries since the last item arrived; only a value of 0 allows the single retry.
     */
    private int timeoutIndex = 0;

    @Override
    public void onNext(T t) {
        // Resetting here means a later "901" can be retried once more after data has flowed again.
        timeoutIndex = 0;
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onSucceed(t);
        }
    }

    private void showProgressDialog() {
    }

    private void dismissProgressDialog() {
    }

    @Override
    public void onCancelProgress() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }
}
