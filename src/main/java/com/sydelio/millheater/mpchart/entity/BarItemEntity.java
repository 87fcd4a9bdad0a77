/*
 * Turns statistics data into two parallel lists: model entries for each item and chart BarEntry
 * points whose x runs from 1. The data comes either from a JSON string holding an array under
 * dataKey, or from a list of PriceData. The JSON path picks the entity type by the keys given.
 * With no keys it builds plain entries, with one key a single bar value, and with several keys a
 * stacked bar. Each item appends one entity and one bar, so index i in dataEntries pairs with the
 * bar at x = i + 1.
 */
package com.sydelio.millheater.mpchart.entity;

import com.github.mikephil.chart_3_0_1v.data.BarEntry;
import com.sydelio.millheater.activity.statistic.bean.PriceData;
import com.sydelio.millheater.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarItemEntity {
    private List<BaseItemEntity> dataEntries = new ArrayList<>();

    /**
     * Kept parallel to dataEntries: the bar at index i has x = i + 1.
     */
    private List<BarEntry> barEntries = new ArrayList<>();//报表需要

    /**
     * A single key is wrapped in a one-element array, so parseFromJson takes its keys.length == 1
     * branch.
     */
    public BarItemEntity(String json, String dataKey, String key) {
        super();
        parseData(json, dataKey, new String[]{key});
    }

    public BarItemEntity(String json, String dataKey, String[] keys) {
        super();
        parseData(json, dataKey, keys);
    }

    public BarItemEntity(List<PriceData> dataList) {
        super();
        if (dataList != null) {
            parseFromPriceData(dataList);
        }
    }

    private void parseFromPriceData(List<PriceData> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            PriceData price = dataList.get(i);
            BaseItemEntity entity = new BaseItemEntity();
            entity.setAmount(price.getPrice());
            entity.setTime(TimeUtils.INSTANCE.convertToMillisecondsOslo(price.getStartAt()));
            dataEntries.add(entity);
            try {
                // A price that is not a number still keeps its raw string in the entity but gets a
                // bar of height 0, e.g. "abc" at i = 2 gives BarEntry(3, 0).
                float value = Float.parseFloat(price.getPrice());
                barEntries.add(new BarEntry(i + 1, value));
            } catch (NumberFormatException e) {
                barEntries.add(new BarEntry(i + 1, 0f));
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the parsed object, or null when json is not valid JSON; in that case both lists stay
     * as they were.
     */
    public JSONObject parseData(String json, String dataKey, String[] keys) {
        JSONObject dataObj = null;
        try {
            dataObj = new JSONObject(json);
            parseFromJson(dataObj, dataKey, keys);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataObj;
    }

    public void parseFromJson(JSONObject dataObj, String dataKey, String[] keys) {
        JSONArray dataArray = dataObj.optJSONArray(dataKey);
        // A missing or empty array adds nothing.
        if (dataArray != null && dataArray.length() > 0) {
            int count = dataArray.length();
            for (int i = 0; i < count; i++) {
                // keys is null only when this method or parseData is called directly with null;
                // the constructors always pass an array.
                if (keys == null) {
                    BaseItemEntity entity = new BaseItemEntity();
                    entity.parseFromJson(dataArray.optJSONObject(i));
                    dataEntries.add(entity);
                    try {
                        float value = Float.parseFloat(entity.getAmount());
                        barEntries.add(new BarEntry(i + 1, value));
                    } catch (NumberFormatException e) {
                        barEntries.add(new BarEntry(i + 1, 0f));
                        e.printStackTrace();
                    }
                } else if (keys.length == 1) {
                    MultiValueEntity entity = new MultiValueEntity();
                    entity.parseFromJson(dataArray.optJSONObject(i), keys[0]);
                    float value = entity.getValue();
                    barEntries.add(new BarEntry(i + 1, value));
                    dataEntries.add(entity);
                } else {
                    MultiValueEntity entity = new MultiValueEntity();
                    entity.parseFromJson(dataArray.optJSONObject(i), keys);
                    dataEntries.add(entity);
                    barEntries.add(new BarEntry(i + 1, entity.getValues()));
                }
            }
        }
    }

    public List<BaseItemEntity> getDataEntries() {
        return dataEntries;
    }

    /**
     * The setters replace the lists outright, which can break the index pairing if the two lists
     * differ in length.
     */
    public void setDataEntries(List<BaseItemEntity> dataEntries) {
        this.dataEntries = dataEntries;
    }

    public List<BarEntry> getBarEntries() {
        return barEntries;
    }

    public void setBarEntries(List<BarEntry> barEntries) {
        this.barEntries = barEntries;
    }
}
