/*
 * Holds four result fields shared by subclasses: status code, error code, message and success
 * flag. It also gives them value equality, hashing and a text form over exactly those fields.
 * Fields added by subclasses take no part in equals or hashCode here.
 */
package com.sydelio.millheater.base;

public abstract class BaseBean {

  public int statusCode;
  public int errorCode;
  public String message;
  public boolean success;

  protected boolean canEqual(Object other) {
    return other instanceof BaseBean;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BaseBean)) {
      return false;
    }
    final BaseBean other = (BaseBean) o;
    // canEqual lets a subclass that overrides it refuse equality with plain BaseBean objects from
    // either side, which keeps equals symmetric.
    if (!other.canEqual(this)) {
      return false;
    }
    if (getStatusCode() != other.getStatusCode()) {
      return false;
    }
    if (getErrorCode() != other.getErrorCode()) {
      return false;
    }
    if (isSuccess() != other.isSuccess()) {
      return false;
    }
    final Object this$message = getMessage();
    final Object other$message = other.getMessage();
    if (this$message == null ? other$message != null : !this$message.equals(other$message)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + getStatusCode();
    result = result * PRIME + getErrorCode();
    // Example: status 0, error 0, success false and message null give 1, then 59, 3481, 205476 and
    // finally 12123127.
    result = result * PRIME + (isSuccess() ? 79 : 97);
    final Object $message = getMessage();
    result = result * PRIME + ($message == null ? 43 : $message.hashCode());
    return result;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  @Override
  public String toString() {
    return "BaseBean(statusCode=" + this.getStatusCode() + ", errorCode=" + this.getErrorCode()
        + ", message=" + this.getMessage() + ", success=" + this.isSuccess() + ")";
  }

  public int getStatusCode() {
    return statusCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }

  public boolean isSuccess() {
    return success;
  }
}
