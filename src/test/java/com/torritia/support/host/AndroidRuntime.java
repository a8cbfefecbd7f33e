package com.torritia.support.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * What the host's VM must look like to libraries that check for Android's runtime, before the
 * application is created. Retrofit delivers enqueued calls' callbacks on the main thread on
 * Android, which it knows by the VM name Dalvik, read once when its Platform class loads: the
 * VM is named so for that moment only. Robolectric finds this plugin through META-INF/services.
 */
public class AndroidRuntime implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, AndroidRuntime.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
