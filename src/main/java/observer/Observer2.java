package observer;

/**
 * Receiver of an asynchronous result of type T.
 */
public interface Observer2<T> {
}
