// Stand-in for Glide's Glide singleton (obfuscated name c_2); no job of the app reaches it.
package com.bumptech.glide;

public class c_2 {
}
