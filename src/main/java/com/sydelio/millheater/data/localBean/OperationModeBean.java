/*
 * Lombok generates accessors, equality and an all-arguments constructor for a name and a checked
 * flag.
 */
package com.sydelio.millheater.data.localBean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OperationModeBean {

    private String name;

    private boolean checked;

}
