// Stand-in for Glide's TransitionOptions (obfuscated name s_2); no job of the app reaches it.
package com.bumptech.glide;

public class s_2 {
}
