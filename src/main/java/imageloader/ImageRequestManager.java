/*
 * Routes builder creation through k and incoming options through t. Callers therefore receive
 * ImageRequestBuilder and ImageRequestOptions instances without naming either class themselves.
 */
package imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.o_2;
import com.bumptech.glide.r_2;

import g4.n_2;

/**
 * Request manager that:
 * 1. Wraps request options that are not ImageRequestOptions into ImageRequestOptions.
 * 2. Hands out ImageRequestBuilder instances for its requests.
 */
public final class ImageRequestManager extends r_2 {

    public ImageRequestManager(com.bumptech.glide.c_2 glide, g4.g_2 lifecycle,
                               n_2 node, Context context)
    {
        super(glide, lifecycle, node, context);
    }

    @Override
    public final o_2 k(Class type)
    {
        // Hands the superclass fields a and b, together with this manager, to each new builder.
        return new ImageRequestBuilder(this.a, this, type, this.b);
    }

    @Override
    public final o_2 l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public final o_2 m()
    {
        // m bypasses super.m and calls k with Drawable.class directly.
        return (ImageRequestBuilder) k(Drawable.class);
    }

    @Override
    public final o_2 p(Integer value)
    {
        return (ImageRequestBuilder) super.p(value);
    }

    @Override
    public final o_2 q(String value)
    {
        return (ImageRequestBuilder) super.q(value);
    }

    @Override
    public final void t(j4.f_2 options)
    {
        if ((options instanceof ImageRequestOptions))
        {
            super.t(options);
            return;
        }
        // A fresh ImageRequestOptions takes in the given options through applyBaseOptions. Options
        // already of that class are passed on without wrapping.
        super.t(new ImageRequestOptions().applyBaseOptions(options));
    }

}
