package com.sydelio.millheater.activity.device.fragment.sensor.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One light-colour group of a sensor (TVOC, humidity, temperature or eCO2): its name, its type
 * and the colour bands in order.
 */
public class BeanLight {
    String name;
    int type;
    List<LightData> list = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<LightData> getList() {
        return list;
    }

    /**
     * One colour band: the light colour shown from min to max; type says whether the band is
     * open below, a closed range or open above.
     */
    public static class LightData {
        int color;
        int min;
        int max;
        int type;

        public LightData(int color, int min, int max, int type) {
            this.color = color;
            this.min = min;
            this.max = max;
            this.type = type;
        }

        public int getColor() {
            return color;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getType() {
            return type;
        }
    }
}
