package com.torritia.support.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * The host's part of route discovery: ARouter lists its route tables by reading the installed
 * dex's class names, and Robolectric has no dex. This lists the classes of the route package from
 * the class path instead, as the dex would.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> folders = getClass().getClassLoader().getResources(ROUTES.replace('.', '/'));
        while (folders.hasMoreElements()) {
            URL url = folders.nextElement();
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) {
                    names.add(ROUTES + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
