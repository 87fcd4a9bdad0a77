/*
 * Lombok-generated data holding max, min and current values plus chart points.
 */
package com.sydelio.millheater.http.entity;

import java.util.List;

import lombok.Data;

@Data
public class KwhData {
    double valueMax;
    double valueMin;
    double valueNow;
    List<ChartData> chartList;
}
