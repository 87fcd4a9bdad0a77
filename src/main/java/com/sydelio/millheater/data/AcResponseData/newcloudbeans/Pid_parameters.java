/*
 * Holds five integer parameters, each behind a plain setter and getter; nothing validates or
 * relates them, and each reads 0 until set.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Pid_parameters {

    private int kp;
    private int ki;
    private int kd;
    private int kd_filter_N;
    private int windup_limit;

    public void setKp(int kp) {
        this.kp = kp;
    }

    public int getKp() {
        return kp;
    }

    public void setKi(int ki) {
        this.ki = ki;
    }

    public int getKi() {
        return ki;
    }

    public void setKd(int kd) {
        this.kd = kd;
    }

    public int getKd() {
        return kd;
    }

    public void setKd_filter_N(int kd_filter_N) {
        this.kd_filter_N = kd_filter_N;
    }

    public int getKd_filter_N() {
        return kd_filter_N;
    }

    /**
     * Stores any int, zero and negatives included; no clamping happens here.
     */
    public void setWindup_limit(int windup_limit) {
        this.windup_limit = windup_limit;
    }

    public int getWindup_limit() {
        return windup_limit;
    }
}
