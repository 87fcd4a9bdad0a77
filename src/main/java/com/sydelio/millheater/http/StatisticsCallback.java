/*
 * Callback pair reporting a statistics result or error message, per statistics type.
 */
package com.sydelio.millheater.http;

public interface StatisticsCallback {
    void statisticDataSuccess(String statisticsType, String result);

    void statisticDataFail(String statisticsType, String errMsg);
}
