package com.torritia.support.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;

/**
 * The host's part of Retrofit's platform check: Retrofit takes the Android platform, which hands
 * call results to the main thread, only when the VM calls itself Dalvik. On the JVM it would answer
 * on OkHttp's threads, where a device never does; this gives it the Android platform.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
