/*
 * Stand-in for the image slider library's ImageSlider, which no registry here serves: a view that
 * shows the slides' images in turn, loading each by its URL through Picasso.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends ImageView {
    private static final long PERIOD = 3000;
    private List<SlideModel> slides = new ArrayList<>();
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        slides = imageList;
        setScaleType(scaleType.scaleType);
        show(0);
    }

    private void show(int index) {
        removeCallbacks(next);
        if (slides.isEmpty()) return;
        current = index % slides.size();
        Picasso.get().load(slides.get(current).imageUrl).into(this);
        postDelayed(next, PERIOD);
    }
}
