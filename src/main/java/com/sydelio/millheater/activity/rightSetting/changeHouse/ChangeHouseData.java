/*
 * Adds a checked flag, false by default, to HomeListBean; Lombok supplies the accessors, and
 * equals and hashCode ignore the superclass fields.
 */
package com.sydelio.millheater.activity.rightSetting.changeHouse;

import com.sydelio.millheater.data.AcResponseData.seletSetting.HomeListBean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ChangeHouseData extends HomeListBean implements Serializable {
    private boolean checked = false;
}
