/*
 * Ad controller that only logs each showAds request and shows nothing.
 */
package com.allaria.crazyball.ads;

import com.badlogic.gdx.Gdx;

public class DefaultAdController implements AdController {

    @Override
    public void showAds(boolean show) {
        Gdx.app.log("DefaultAdController", "showAds:" + show);
    }

}
