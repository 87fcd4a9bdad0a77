/*
 * Groups the houses a user owns and the houses shared with them into two separate lists, each with
 * a plain getter and setter. Both lists are null until set. Each getter returns the same list
 * object that was stored, so changes made through it show in this bean.
 */
package com.sydelio.millheater.data.AcResponseData.selectHomeList2020;

import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ShareHouse;

import java.util.ArrayList;

public class HousesBean {
    private ArrayList<ChangeHouseDataNew> ownHouses;
    private ArrayList<ShareHouse> sharedHouses;




    public void setOwnHouses(ArrayList<ChangeHouseDataNew> ownHouses) {
        this.ownHouses = ownHouses;
    }

    public ArrayList<ChangeHouseDataNew> getOwnHouses() {
        return ownHouses;
    }



    public ArrayList<ShareHouse> getSharedHouses() {
        return sharedHouses;
    }

    public void setSharedHouses(ArrayList<ShareHouse> sharedHouses) {
        this.sharedHouses = sharedHouses;
    }
}
