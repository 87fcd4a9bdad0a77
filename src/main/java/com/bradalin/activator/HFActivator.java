/*
 * Sends the SSID and password to devices with Hiflying multicast smart linking. startSmartConfig
 * posts the work to the main looper, where the shared MulticastSmartLinker instance is fetched,
 * started with AC.context and given a listener that only logs linked, completed and timeout
 * events. stopSmartConfig runs the base stop, removes any start still queued on the handler, then
 * detaches the listener and stops the linker if one was obtained.
 */
package com.bradalin.activator;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.ACDeviceActivator;
import com.hiflying.smartlink.OnSmartLinkListener;
import com.hiflying.smartlink.SmartLinkedModule;
import com.hiflying.smartlink.v7.MulticastSmartLinker;

public class HFActivator extends ACDeviceActivator {

    /**
     * Assigned only on the main thread inside the posted runnable, so it is null until a start has
     * actually run.
     */
    private MulticastSmartLinker smartLinker;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void startSmartConfig(final String ssid, final String password, int timeout_ms) {
        handler.post(new Runnable() {
            public void run() {
                // Any exception from getting or starting the linker is caught and only printed, so
                // the caller is never told that the start failed.
                try{
                    smartLinker = MulticastSmartLinker.getInstance();
                    // The library takes the password before the SSID, the reverse of this method's
                    // parameter order.
                    smartLinker.start(AC.context, password, ssid);
                    smartLinker.setOnSmartLinkListener(new OnSmartLinkListener() {
                        @Override
                        public void onLinked(SmartLinkedModule smartLinkedModule) {
                            Log.d("ACDeviceActivator", "onLinked ip:" + smartLinkedModule.getIp() + ", MAC:"+smartLinkedModule.getMac());
                        }
                        @Override
                        public void onCompleted() {
                            Log.d("ACDeviceActivator", "onCompleted");
                        }
                        @Override
                        public void onTimeOut() {
                            Log.d("ACDeviceActivator", "onTimeOut");
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void stopSmartConfig() {
        super.stopSmartConfig();
        // smartLinker stays null until the posted runnable has run, so a start still waiting to
        // run is removed here.
        handler.removeCallbacksAndMessages(null);
        if(smartLinker!=null){
            smartLinker.setOnSmartLinkListener(null);
            smartLinker.stop();
        }
    }

}
