/*
 * Pairs a power value string with a checked flag; Lombok supplies its accessors and two-argument
 * constructor.
 */
package com.sydelio.millheater.data.localBean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PowerBean {
    private String power;
    private boolean checked;
}
