/*
 * Contract for showing or hiding ads, through a single method.
 */
package com.allaria.crazyball.ads;

public interface AdController {

    public void showAds(final boolean show);

}
