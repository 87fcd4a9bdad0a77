/*
 * Starts Hiflying multicast smart linking with mix type 1 so that devices receive the given SSID
 * and password. startSmartConfig posts the work to the main looper: fetch the shared
 * MulticastSmartLinker, set the mix type, start it with AC.context and attach a listener that only
 * logs events. stopSmartConfig runs the base stop, clears any queued start from mainHandler and
 * then, if a linker was obtained, detaches its listener before stopping it.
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

public class HFV3Activator extends ACDeviceActivator {

    /**
     * Written only inside the posted runnable on the main thread and read by stopSmartConfig.
     */
    private MulticastSmartLinker smartLinker;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void startSmartConfig(final String ssid, final String password, int timeout_ms) {
        mainHandler.post(new Runnable() {
            public void run() {
                try{
                    smartLinker = MulticastSmartLinker.getInstance();
                    // The mix type is set before start so that this run uses it.
                    smartLinker.setMixType(1);
                    // Password is passed before SSID, which is the order the library expects.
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
                    // Failures are printed and swallowed, so a failed start looks the same to the
                    // caller as a successful one.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void stopSmartConfig() {
        super.stopSmartConfig();
        // smartLinker is null until the posted runnable has run, so a start that is still
        // pending is dropped from the handler here.
        mainHandler.removeCallbacksAndMessages(null);
        if(smartLinker!=null){
            smartLinker.setOnSmartLinkListener(null);
            smartLinker.stop();
        }
    }

}
