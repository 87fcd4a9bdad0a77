package com.sydelio.millheater.base;

/**
 * Base view interface holding a reference to the presenter it is associated with.
 *
 * @param <T> the presenter type.
 */
public interface BaseView<T> {

  /**
   * Called with the presenter this view should use.
   */
  void setPresenter(T presenter);
}
