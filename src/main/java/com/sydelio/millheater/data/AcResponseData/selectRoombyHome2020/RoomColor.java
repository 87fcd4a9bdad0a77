/*
 * Holds five int colour values, for temperature, humidity, TVOC, eCO2 and floor temperature, each
 * with a plain getter and setter; Room keeps one in its colors field. The fields are
 * package-private and start at 0.
 */
package com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020;

public class RoomColor {
    int tempColor ;
    int humidityColor ;
    int tvocColor ;
    int eco2Color ;

    public int getFloorTempColor() {
        return floorTempColor;
    }

    public void setFloorTempColor(int floorTempColor) {
        this.floorTempColor = floorTempColor;
    }

    /**
     * Declared after its accessors, which Java allows; like the others it starts at 0 until set.
     */
    int floorTempColor ;

    public int getHumidityColor() {
        return humidityColor;
    }

    public void setHumidityColor(int humidityColor) {
        this.humidityColor = humidityColor;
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

    public int getTempColor() {
        return tempColor;
    }

    public void setTempColor(int tempColor) {
        this.tempColor = tempColor;
    }
}
