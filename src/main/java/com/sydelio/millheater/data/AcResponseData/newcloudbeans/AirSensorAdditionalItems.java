/*
 * Holds a boolean flag, a maxTvoc int and four int fields tempColor, tvocColor, eco2Color and
 * humidityColor, each with an unchecked getter and setter; all start at false or 0.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

public class AirSensorAdditionalItems {

    private boolean changePeriod;

    public boolean isChangePeriod() {
        return changePeriod;
    }

    public void setChangePeriod(boolean changePeriod) {
        this.changePeriod = changePeriod;
    }

    public int getTempColor() {
        return tempColor;
    }

    public void setTempColor(int tempColor) {
        this.tempColor = tempColor;
    }

    public int getTvocColor() {
        return tvocColor;
    }

    public void setTvocColor(int tvocColor) {
        this.tvocColor = tvocColor;
    }

    public int getEco2Color() {
        return eco2Color;
    }

    public void setEco2Color(int eco2Color) {
        this.eco2Color = eco2Color;
    }

    public int getHumidityColor() {
        return humidityColor;
    }

    public void setHumidityColor(int humidityColor) {
        this.humidityColor = humidityColor;
    }


    /**
     * maxTvoc and changePeriod are private, but the four colour fields are public, so they can
     * also be written directly without the setters.
     */
    private int maxTvoc;
    public int tempColor;
    public int tvocColor;
    public int eco2Color;
    public int humidityColor;

    public int getMaxTvoc() {
        return maxTvoc;
    }

    public void setMaxTvoc(int maxTvoc) {
        this.maxTvoc = maxTvoc;
    }

}
