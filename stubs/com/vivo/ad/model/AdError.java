package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: why no ad came.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
