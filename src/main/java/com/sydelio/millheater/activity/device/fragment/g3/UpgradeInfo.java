/*
 * Upgrade progress parsed from JSON; Lombok @Data supplies the accessors.
 */
package com.sydelio.millheater.activity.device.fragment.g3;

import lombok.Data;

@Data
public class UpgradeInfo {
    private double progress;
    private double updateTime;
}
