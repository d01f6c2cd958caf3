/*
 * Holds one permission name as a compile-time string constant.
 */
package com.lanridex.hcrsctz.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.lanridex.hcrsctz.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
