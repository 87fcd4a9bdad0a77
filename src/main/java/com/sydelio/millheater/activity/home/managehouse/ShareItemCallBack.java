/*
 * Callback for a tap on a share entry, giving the customer and house it belongs to.
 */
package com.sydelio.millheater.activity.home.managehouse;

import com.sydelio.millheater.activity.bean.UserHouseBean;

public interface ShareItemCallBack {
    void click(UserHouseBean.Customers customer, UserHouseBean.House house);
}
