package a;

/**
 * Receives the values of a c: a(T) for each value, then a() when done or a(Throwable) on failure.
 */
public interface h<T> {
    void a();

    void a(Throwable e);

    void a(T value);
}
