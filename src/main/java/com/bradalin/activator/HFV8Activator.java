/*
 * Starts Hiflying multicast smart linking with mix type 2 to pass the given SSID and password to
 * devices. The start is posted to the main looper, which fetches the shared MulticastSmartLinker,
 * sets the mix type, starts it with AC.context and attaches a listener that only logs.
 * stopSmartConfig calls the base stop, removes queued starts from the handler, and detaches and
 * stops the linker if one has been obtained.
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

public class HFV8Activator extends ACDeviceActivator {

    /**
     * Null until the posted runnable has run, and set on the main thread only.
     */
    private MulticastSmartLinker smartLinker;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void startSmartConfig(final String ssid, final String password, int timeout_ms) {
        handler.post(new Runnable() {
            public void run() {
                try{
                    smartLinker = MulticastSmartLinker.getInstance();
                    // Applied before start so that this run uses mix type 2.
                    smartLinker.setMixType(2);
                    // Password comes before SSID in the library's argument order.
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
                    // Exceptions are printed and not rethrown, so the caller gets no signal that
                    // the start failed.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void stopSmartConfig() {
        super.stopSmartConfig();
        // A start still pending on the handler is dropped, so it cannot start the linker
        // after this stop.
        handler.removeCallbacksAndMessages(null);
        if(smartLinker!=null){
            smartLinker.setOnSmartLinkListener(null);
            smartLinker.stop();
        }
    }

}
