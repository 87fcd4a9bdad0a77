package reactive.action;

/**
 * Runs for each value, e.g. the tick of Observable2.timer.
 */
public interface TimerAction<T> {
    void call(T value);
}
