// Stand-in for Glide's Priority (obfuscated name j); no job of the app reaches it.
package com.bumptech.glide;

public class j {
}
