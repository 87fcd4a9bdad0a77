/*
 * Holds eight numbered manual-mode fan rpm ints plus boost and sleep rpm; Lombok's @Data generates
 * accessors, equals, hashCode and toString, with fields in declaration order.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import lombok.Data;

@Data
public class Manual_sleep_boost_fan_rpm {
    int manual_mode_fan_rpm_level1;
    int manual_mode_fan_rpm_level2;
    int manual_mode_fan_rpm_level3;
    int manual_mode_fan_rpm_level4;
    /**
     * Declared between level4 and level5, so the generated toString prints level8 in that
     * position.
     */
    int manual_mode_fan_rpm_level8;
    int manual_mode_fan_rpm_level5;
    int manual_mode_fan_rpm_level6;
    int manual_mode_fan_rpm_level7;
    int boost_mode_fan_rpm;
    int sleep_mode_fan_rpm;
}
