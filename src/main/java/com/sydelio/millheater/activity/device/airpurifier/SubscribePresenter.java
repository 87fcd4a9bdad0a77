/*
 * Keeps a pushed-data subscription for device changes open while a screen uses it.
 * initAcSubscribeUtil registers a receiver that hands each pushed update's device id to the
 * CallBack. It then subscribes to "deviceChange" with the id from CallBack.getSubscribeId and
 * records whether that succeeded. releaseSubscribeUtil removes the receiver and sends an
 * unsubscribe only after a recorded success, resetting the flag so a repeated release sends
 * nothing. Releasing before init does nothing.
 */
package com.sydelio.millheater.activity.device.airpurifier;

import com.bradalin.cloudservice.VoidCallback;
import com.bradalin.service.ACException;
import com.sydelio.millheater.activity.room.RoomActivity;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.localBean.AccountData;
import com.sydelio.millheater.utils.ACSubscribeUtil;
import com.sydelio.millheater.utils.ILog;

import java.util.HashMap;

public class SubscribePresenter {

  /**
   * Set only in the asynchronous subscribe success callback; if release runs before that callback
   * arrives, no unsubscribe request is sent.
   */
  private boolean subscribeSuccess = false;

  private CallBack callBack;

  private ACSubscribeUtil acSubscribeUtil;

  public SubscribePresenter(CallBack callBack) {
    this.callBack = callBack;
  }

  private SubscribePresenter() {
  }

  public void initAcSubscribeUtil(String subId, String addrToken) {
    acSubscribeUtil = new ACSubscribeUtil();
    acSubscribeUtil.registerDataReceiver(subId, addrToken, new ACSubscribeUtil.ReceiverCallBack() {
      @Override
      public void onReceive(String s, int op_type, String value, String updateDeviceInfo) {
        ILog.p("subscribe AC onReceive " + s + " opType "  + op_type + " value " + value + " updateDeviceInfo deviceId " + updateDeviceInfo + " " + getClass().getSimpleName());
        callBack.updateDeviceInfo(updateDeviceInfo);
      }
    });
    HashMap<String, Object> map = new HashMap<>();
    String subscribeId = callBack.getSubscribeId();
    ILog.p("subscribe deviceChange subId " + subscribeId + " RoomActivity.roomId " + RoomActivity.roomId);
    map.put("id", subscribeId);
    acSubscribeUtil.subscribe(subId, "deviceChange", map, new VoidCallback() {
      @Override
      public void success() {
        subscribeSuccess = true;
        ILog.p("subscribe success");
      }

      @Override
      public void error(ACException e) {
        ILog.p("subscribe error " + e.getMessage() + " " + e.getDescription());
      }
    });
  }

  public void releaseSubscribeUtil(String subId, String addrToken) {
    if (acSubscribeUtil != null) {
      acSubscribeUtil.unregisterDataReceiver(addrToken, subId);
    }
    if (acSubscribeUtil != null && subscribeSuccess) {
      subscribeSuccess = false;
      HashMap<String, Object> map = new HashMap<>();
      // The unsubscribe id is not always the subscribe id: for an independent device it is the
      // selected home read from AccountData, otherwise it is the same getSubscribeId value used
      // when subscribing.
      map.put("id",callBack.isIndependentDevice() ? String.valueOf(AccountData.getSelectHome(MyApplication.Companion.getContext())): callBack.getSubscribeId());
      acSubscribeUtil.unSubscribe(addrToken, "deviceChange", map, new VoidCallback() {
        @Override
        public void success() {
          ILog.p("unSubscribe success");
        }

        @Override
        public void error(ACException e) {
          ILog.p("unSubscribe error " + e.getMessage() + " " + e.getDescription());
        }
      });
    }
  }

  public interface CallBack {
    boolean isIndependentDevice();

    String getSubscribeId();

    void updateDeviceInfo(String deviceId);
  }
}
