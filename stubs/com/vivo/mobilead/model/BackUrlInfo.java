package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: where a landing page leads back to. The
 * placeholder ads open no landing page, so nothing reads it.
 */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
