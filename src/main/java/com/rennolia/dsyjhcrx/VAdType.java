/*
 * Integer ad-type codes 1, 2 and 8, each a distinct power of two.
 */
package com.rennolia.dsyjhcrx;

public interface VAdType {
    public static final int AD_APP_DOWNLOADER = 2;
    public static final int AD_RPK = 8;
    public static final int AD_WEBSITE = 1;
}
