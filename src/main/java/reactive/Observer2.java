package reactive;

/**
 * Receives the values of an Observable2, then either onCompleted or onError.
 */
public interface Observer2<T> {
    void onNext(T value);

    void onCompleted();

    void onError(Throwable throwable);
}
