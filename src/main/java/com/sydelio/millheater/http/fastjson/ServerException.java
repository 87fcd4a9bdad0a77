/*
 * Checked exception carrying a numeric server error code alongside its message; the code constants
 * are instance fields, not static.
 */
package com.sydelio.millheater.http.fastjson;

@Deprecated
public class ServerException extends Exception {
    public final int SERVER_ERROR_LOGIN_FAIL = 1001; // 登录失败
    public final int SERVER_ERROR_UNKNOW = 1002; // 未知错误
    public final int SERVER_ERROR_ACOUNT_REGISTER = 1003; // 该账号存在

    /**
     * Overwritten by the only constructor, so 0 is never observed.
     */
    private int errCode = 0;

    public ServerException(int errCode, String detailMessage) {
        super(detailMessage);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
