/*
 * Stand-in for the image slider library's SlideModel (see ImageSlider): one slide, by image URL.
 * ImageSlider.setImageList gives every slide the same scale type, so a slide keeps none of its own.
 */
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    public final String imageUrl;

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
    }
}
