package cn.galbedex.test;

import dalvik.system.DexFile;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter lists the app's dex files to find its
 * route classes; Robolectric has no dex, so this answers that listing with the classes really on
 * the class path under com.alibaba.android.arouter.routes.
 */
@Implements(DexFile.class)
public class ShadowDexFileRoutes {
    private static final String PKG = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> urls = ShadowDexFileRoutes.class.getClassLoader().getResources(PKG);
            while (urls.hasMoreElements()) {
                URL u = urls.nextElement();
                if ("file".equals(u.getProtocol())) {
                    String[] files = new File(u.toURI()).list();
                    if (files != null) for (String f : files) add(names, PKG + f);
                } else if ("jar".equals(u.getProtocol())) {
                    JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile();
                    jar.stream().forEach(e -> add(names, e.getName()));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {}

    private static void add(List<String> out, String entry) {
        if (entry.startsWith(PKG) && entry.endsWith(".class") && entry.indexOf('/', PKG.length()) < 0) {
            out.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }
}
