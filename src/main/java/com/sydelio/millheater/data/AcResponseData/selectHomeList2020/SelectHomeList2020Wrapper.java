/*
 * Wraps a home list made of house-change data entries. The hand-written accessors replace
 * Lombok's, and @Data still generates equals, hashCode and toString.
 */
package com.sydelio.millheater.data.AcResponseData.selectHomeList2020;

import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseData;

import java.util.List;

import lombok.Data;

@Data
public class SelectHomeList2020Wrapper {

    /**
     * The field is public, so callers can read or replace it without the accessors, and it stays
     * null until it is set.
     */
    public List<ChangeHouseData> homeList;

    public List<ChangeHouseData> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<ChangeHouseData> homeList) {
        this.homeList = homeList;
    }

}
