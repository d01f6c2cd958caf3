package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.AdParams;
import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: the splash's own settings. They are taken
 * and not used, since the placeholder fills at once and shows no title, description or back link.
 */
public class SplashAdParams {
    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        public void setFetchTimeout(int millis) {
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }
    }
}
