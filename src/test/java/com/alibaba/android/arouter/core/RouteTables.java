package com.alibaba.android.arouter.core;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The device's part of ARouter's start: on a phone ARouter lists its route tables by scanning the
 * APK's dex files, which Robolectric has none of. This lists the same classes from the class path
 * and hands each to LogisticsCenter's own register step, as the build plugin's generated code does.
 */
public final class RouteTables {
    /**
     * The package ARouter's generated route tables live in. tables() looks only here.
     */
    static final String PACKAGE = "com.alibaba.android.arouter.routes";

    private RouteTables() {
    }

    /**
     * A phone starts each run in a fresh process; a JVM running many tests does not, and ARouter keeps
     * its state (its context, the providers made for it, the init flags) in statics. So each test's
     * Application starts the router from nothing: flags down, tables cleared, then listed again.
     */
    public static void restart() throws Exception {
        // The flags are statics reached through reflection and forced back to false. A field that
        // is not found throws NoSuchFieldException and stops the restart.
        for (String[] flag : new String[][] {{"com.alibaba.android.arouter.launcher.ARouter", "hasInit"},
                {"com.alibaba.android.arouter.launcher._ARouter", "hasInit"},
                {"com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit"}}) {
            Field field = Class.forName(flag[0]).getDeclaredField(flag[1]);
            field.setAccessible(true);
            field.set(null, false);
        }
        // Cleared first, or the last test's tables would stay registered beside the new ones.
        Warehouse.clear();
        register();
    }

    public static void register() throws Exception {
        // Reached by reflection with access forced on. A missing method throws
        // NoSuchMethodException.
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        // Names come sorted from the TreeSet, so every run registers the tables in the same order.
        for (String table : tables()) {
            register.invoke(null, table);
        }
    }

    /** Every path of every group table, read through the root tables. */
    public static List<String> paths() throws Exception {
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup>> group : Warehouse.groupsIndex.entrySet()) {
            Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> atlas = new java.util.HashMap<>();
            // Each group class needs a public no-argument constructor. A path found in two groups
            // is listed twice.
            group.getValue().getConstructor().newInstance().loadInto(atlas);
            paths.addAll(atlas.keySet());
        }
        return paths;
    }

    private static TreeSet<String> tables() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = RouteTables.class.getClassLoader().getResources(PACKAGE.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            // Only directories on disk work here: a jar: URL makes new File(URI) throw
            // IllegalArgumentException.
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            // This is null when the URL names no directory that can be listed.
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName();
                // Group tables are left out, as they are reached through the root ones. For
                // example, ARouter$$Root$$app.class gives
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
                if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                    names.add(PACKAGE + "." + name.substring(0, name.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
