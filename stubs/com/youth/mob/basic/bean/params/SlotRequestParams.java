// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): size and options of an ad request.
package com.youth.mob.basic.bean.params;

public class SlotRequestParams {
    private float viewAcceptedWidth;
    private float viewAcceptedHeight;
    private double mediaOrderCashBackAmount;

    /** Width of the ad container. */
    public float getViewAcceptedWidth() {
        return viewAcceptedWidth;
    }

    public void setViewAcceptedWidth(float viewAcceptedWidth) {
        this.viewAcceptedWidth = viewAcceptedWidth;
    }

    /** Height of the ad container. */
    public float getViewAcceptedHeight() {
        return viewAcceptedHeight;
    }

    public void setViewAcceptedHeight(float viewAcceptedHeight) {
        this.viewAcceptedHeight = viewAcceptedHeight;
    }

    /** Cash-back amount shown on shopping ads. */
    public double getMediaOrderCashBackAmount() {
        return mediaOrderCashBackAmount;
    }

    public void setMediaOrderCashBackAmount(double mediaOrderCashBackAmount) {
        this.mediaOrderCashBackAmount = mediaOrderCashBackAmount;
    }
}
