/*
 * Holds seven integer particle thresholds, one per level from 1 to 7; Lombok's @Data generates
 * their accessors, equals, hashCode and toString.
 */
package com.sydelio.millheater.data.AcResponseData.newcloudbeans;

import lombok.Data;

@Data
public class Particles_trigger_values_threshold {
    int particles_trigger_values_threshold_for_level1;
    int particles_trigger_values_threshold_for_level2;
    int particles_trigger_values_threshold_for_level3;
    int particles_trigger_values_threshold_for_level4;
    int particles_trigger_values_threshold_for_level5;
    int particles_trigger_values_threshold_for_level6;
    int particles_trigger_values_threshold_for_level7;
}
