/*
 * Holds four String values, red and yellow for eco2 and for tvoc, with plain getters and setters.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class Ccs811_ranges {

    /**
     * Values are kept as text, not numbers, so any numeric comparison needs parsing first. Each
     * field is null until set.
     */
    String eco2_red;
    String eco2_yellow;
    String tvoc_red;
    String tvoc_yellow;

    public String getEco2_red() {
        return eco2_red;
    }

    public void setEco2_red(String eco2_red) {
        this.eco2_red = eco2_red;
    }

    public String getEco2_yellow() {
        return eco2_yellow;
    }

    public void setEco2_yellow(String eco2_yellow) {
        this.eco2_yellow = eco2_yellow;
    }

    public String getTvoc_red() {
        return tvoc_red;
    }

    public void setTvoc_red(String tvoc_red) {
        this.tvoc_red = tvoc_red;
    }

    public String getTvoc_yellow() {
        return tvoc_yellow;
    }

    public void setTvoc_yellow(String tvoc_yellow) {
        this.tvoc_yellow = tvoc_yellow;
    }

}
