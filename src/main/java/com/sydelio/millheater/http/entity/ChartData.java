/*
 * Lombok @Data generates accessors, equals, hashCode and toString for one chart point.
 */
package com.sydelio.millheater.http.entity;

import lombok.Data;

@Data
public class ChartData {
    double value;
    int time;//时间戳
    int mode;
}
