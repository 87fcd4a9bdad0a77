package com.sydelio.millheater.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Non-database auxiliary SharedPreferences table for recording scoring rules
 */
public class AssessPreferences {
    /**
     * The file name and every key below are literal strings. Renaming any of them orphans the
     * values already stored on devices.
     */
    private String preferencesName = "scoring rules";
    SharedPreferences sp;

    public AssessPreferences(Context mContext) {
        sp = mContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    // Record the application installation time to calculate the time interval of rating enquiries
    public void setInstallTime() {
        sp.edit().putLong("App installation time", System.currentTimeMillis()).apply();
    }

    // Get the recorded application installation time to calculate the time interval of rating enquiries
    public long getInstallTime() {
        // Returns 0 until setInstallTime has run at least once.
        return sp.getLong("App installation time", 0);
    }

    // Count one more app launch
    public void setLaunchCount() {
        // This reads and then writes, so the stored count goes up by exactly one per call,
        // starting from 0.
        int launch = sp.getInt("Number of app launches", 0)+1;
        sp.edit().putInt("Number of app launches", launch).apply();
    }

    // Query how many times you've opened it
    public int getLaunchCount() {
        return sp.getInt("Number of app launches", 0);
    }

    // User satisfaction
    public String getSatisfied() {
        return sp.getString("Satisfied/Dissatisfied", "");
    }

    // Satisfied
    public void setSatisfied() {
        sp.edit().putString("Satisfied/Dissatisfied", "Satisfaction").apply();
    }

    // Low Satisfaction
    public void setNotSatisfied() {
        sp.edit().putString("Satisfied/Dissatisfied", "Dissatisfied").apply();
    }

    // Has it been rated?
    public String getAssess() {
        return sp.getString("Rated/Not Rated", "");
    }

    // Mark as rated
    public void setAssess() {
        sp.edit().putString("Rated/Not Rated", "Rated").apply();
    }

    // Unrated
    public void setNotAssess() {
        int count = sp.getInt("unrated times", 0);
        // All three values go through one editor, so they are committed together. "unrated time"
        // and "unrated times" are separate keys.
        sp.edit().putString("Rated/Not Rated", "Not rated").putLong("unrated time", System.currentTimeMillis()).putInt("unrated times", (count+1)).apply();
    }

    // Count the time when selecting unrated click
    public long getNotAssessTime() {
        return sp.getLong("unrated time", 0);
    }

    // Count times not rated
    public int getNotAssessCount() {
        return sp.getInt("unrated times", 0);
    }
}
