/*
 * Receives the edited storyboard description text when its bottom sheet is confirmed.
 */
package com.dorratec.mandrama.widgets.pop.advertiement.info;

public interface AdvertisementStoryboardInfoListener {
    void onUpdate(String text);
}
