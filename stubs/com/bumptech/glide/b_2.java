// Stand-in for Glide RequestOptionsFactory (R8 name b_2 under the Glide package); no job of the app reaches it.
package com.bumptech.glide;

public interface b_2 {
    j4.f_2 build();
}
