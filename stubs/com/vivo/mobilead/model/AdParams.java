package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: the parameters of an ad request, shared by all
 * ad kinds.
 */
public class AdParams {
    private final String positionId;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
