package x;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** The crop of the auto-play card's images (a Glide transformation): they fill their views. */
public class AutoPlayCenterCrop extends CenterCrop {
}
